// Stands for a measurement flag-group supplier (machine-made name): C.get() gives the one
// O3_2 holder of its flags.
package com.google.android.gms.internal.measurement;

public final class M3_2 {
    public static final M3_2 C = new M3_2();
    private final O3_2 flags = new O3_2();

    public Object get() {
        return flags;
    }
}
