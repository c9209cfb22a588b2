// Stands for a measurement flag-group supplier (machine-made name): C.get() gives the one
// w3_2 holder of its flags.
package com.google.android.gms.internal.measurement;

public final class u3_2 {
    public static final u3_2 C = new u3_2();

    private final w3_2 flags = new w3_2();

    public Object get() {
        return flags;
    }
}
