// Stands for a measurement flag-group supplier (machine-made name): C.get() gives the one
// g4_2 holder of its flags.
package com.google.android.gms.internal.measurement;

public final class e4 {
    public static final e4 C = new e4();
    private final g4_2 flags = new g4_2();

    public Object get() {
        return flags;
    }
}
