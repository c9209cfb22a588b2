// Stands for a measurement flag-group supplier (machine-made name): C.get() gives the one
// k3_2 holder of its flags.
package com.google.android.gms.internal.measurement;

public final class i3_2 {
    public static final i3_2 C = new i3_2();
    private final k3_2 flags = new k3_2();

    public Object get() {
        return flags;
    }
}
