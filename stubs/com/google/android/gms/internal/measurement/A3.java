// Stands for a measurement flag-group supplier (machine-made name): C.get() gives the one
// C3_2 holder of its flags.
package com.google.android.gms.internal.measurement;

public final class A3 {
    public static final A3 C = new A3();

    private final C3_2 flags = new C3_2();

    public Object get() {
        return flags;
    }
}
