// Stands for a measurement flag group (machine-made name) holding the flag below.
// No flag server here: the flag gives its default (false).
package com.google.android.gms.internal.measurement;

public final class N3_2 implements K3_2 {
    public static final MeasurementFlag a = new MeasurementFlag("measurement.N3_2.a", Boolean.FALSE);
    public static final MeasurementFlag b = new MeasurementFlag("measurement.N3_2.b", Boolean.FALSE);
}
