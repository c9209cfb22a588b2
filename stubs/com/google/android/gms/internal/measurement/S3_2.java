// Stands for a measurement flag-group supplier (machine-made name): C.get() gives the one
// U3_2 holder of its flags.
package com.google.android.gms.internal.measurement;

public final class S3_2 {
    public static final S3_2 C = new S3_2();

    private final U3_2 flags = new U3_2();

    public Object get() {
        return flags;
    }
}
