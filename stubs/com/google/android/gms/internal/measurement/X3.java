// Stands for a measurement flag-group supplier (machine-made name): C.get() gives the one
// Z3_2 holder of its flags.
package com.google.android.gms.internal.measurement;

public final class X3 {
    public static final X3 C = new X3();

    private final Z3_2 flags = new Z3_2();

    public Object get() {
        return flags;
    }
}
