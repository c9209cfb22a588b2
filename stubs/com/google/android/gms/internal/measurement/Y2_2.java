// Stands for a measurement flag group (machine-made name) holding the flag a.
package com.google.android.gms.internal.measurement;

public final class Y2_2 implements Z2_2 {
    public static final MeasurementFlag a = new MeasurementFlag("measurement.Y2_2.a", Long.valueOf(0L));
}
