// Stands for a machine-named checks helper of the measurement library: null checks on values
// and on the descriptors that encoders build.
package com.google.android.gms.internal.measurement;

public final class x1_2 {
    private x1_2() {
    }

    /** Throws NullPointerException when value is null. */
    public static void q(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Returns value, throwing NullPointerException when it is null. */
    public static Object r(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
