// Stand-in for a measurement library value (machine-made name).
package com.google.android.gms.internal.measurement;

public class o_2 {
    public final Object value;

    public o_2(Object value) {
        this.value = value;
    }
}
