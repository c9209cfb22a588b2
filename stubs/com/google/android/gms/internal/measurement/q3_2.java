// Stands for a measurement flag group (machine-made name) holding the flag c.
package com.google.android.gms.internal.measurement;

public final class q3_2 implements r3_2 {
    public static final MeasurementFlag c = new MeasurementFlag("measurement.q3_2.c", Boolean.FALSE);
}
