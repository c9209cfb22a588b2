// Stands for a measurement flag-group supplier (machine-made name): C.get() gives the one
// d3_2 holder of its flags.
package com.google.android.gms.internal.measurement;

public final class b3_2 {
    public static final b3_2 C = new b3_2();
    private final d3_2 flags = new d3_2();

    public Object get() {
        return flags;
    }
}
