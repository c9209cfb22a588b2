// Stands for a measurement flag-group supplier (machine-made name): C.get() gives the one
// X2_2 holder of its flags.
package com.google.android.gms.internal.measurement;

public final class V2_2 {
    public static final V2_2 C = new V2_2();
    private final X2_2 flags = new X2_2();

    public Object get() {
        return flags;
    }
}
