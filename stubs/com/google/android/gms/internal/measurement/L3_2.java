// Stands for a measurement flag-group supplier (machine-made name): C.get() gives the one
// N3_2 holder of its flags.
package com.google.android.gms.internal.measurement;

public final class L3_2 {
    public static final L3_2 C = new L3_2();
    private final N3_2 flags = new N3_2();

    public Object get() {
        return flags;
    }
}
