// Stands for a measurement flag-group supplier (machine-made name): C.get() gives the one
// T3_2 holder of its flags.
package com.google.android.gms.internal.measurement;

public final class R3_2 {
    public static final R3_2 C = new R3_2();

    private final T3_2 flags = new T3_2();

    public Object get() {
        return flags;
    }
}
