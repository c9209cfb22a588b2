// Stands for a measurement flag-group supplier (machine-made name): C.get() gives the one
// S2_2 holder of its flags.
package com.google.android.gms.internal.measurement;

public final class Q2_2 {
    public static final Q2_2 C = new Q2_2();

    private final S2_2 flags = new S2_2();

    public Object get() {
        return flags;
    }
}
