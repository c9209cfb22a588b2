// Stands for a measurement flag group (machine-made name) holding the flag below.
// No flag server here: the flag gives its default (false).
package com.google.android.gms.internal.measurement;

public final class O3_2 implements P3 {
    public static final MeasurementFlag a = new MeasurementFlag("measurement.O3_2.a", Boolean.FALSE);
}
