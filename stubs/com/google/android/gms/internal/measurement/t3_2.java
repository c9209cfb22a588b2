// Stands for a measurement flag-group supplier (machine-made name): C.get() gives the one
// v3_2 holder of its flags.
package com.google.android.gms.internal.measurement;

public final class t3_2 {
    public static final t3_2 C = new t3_2();

    private final v3_2 flags = new v3_2();

    public Object get() {
        return flags;
    }
}
