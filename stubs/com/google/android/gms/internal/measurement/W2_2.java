// Stands for a measurement flag-group supplier (machine-made name): C.get() gives the one
// Y2_2 holder of its flags.
package com.google.android.gms.internal.measurement;

public final class W2_2 {
    public static final W2_2 C = new W2_2();

    private final Y2_2 flags = new Y2_2();

    public Object get() {
        return flags;
    }
}
