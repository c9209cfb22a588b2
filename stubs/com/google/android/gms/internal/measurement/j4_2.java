// Stands for a measurement flag-group supplier (machine-made name): C.get() gives the one
// l4_2 holder of its flags.
package com.google.android.gms.internal.measurement;

public final class j4_2 {
    public static final j4_2 C = new j4_2();
    private final l4_2 flags = new l4_2();

    public Object get() {
        return flags;
    }
}
