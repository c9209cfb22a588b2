// Stands for a measurement flag-group supplier (machine-made name): C.get() gives the one
// e3 holder of its flags.
package com.google.android.gms.internal.measurement;

public final class c3_2 {
    public static final c3_2 C = new c3_2();
    private final e3 flags = new e3();

    public Object get() {
        return flags;
    }
}
