// Stands for a measurement flag-group supplier (machine-made name): C.get() gives the one
// q3_2 holder of its flags.
package com.google.android.gms.internal.measurement;

public final class o3_2 {
    public static final o3_2 C = new o3_2();

    private final q3_2 flags = new q3_2();

    public Object get() {
        return flags;
    }
}
