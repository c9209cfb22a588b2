// Stands for a measurement flag-group supplier (machine-made name): C.get() gives the one
// m4_2 holder of its flags.
package com.google.android.gms.internal.measurement;

public final class k4_2 {
    public static final k4_2 C = new k4_2();

    private final m4_2 flags = new m4_2();

    public Object get() {
        return flags;
    }
}
