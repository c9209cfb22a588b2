// Stands for a measurement flag group (machine-made name) holding the flags below.
// No flag server here: each flag gives its default (0, "" or false).
package com.google.android.gms.internal.measurement;

public final class T3_2 implements Q3_2 {
    public static final MeasurementFlag b = new MeasurementFlag("measurement.T3_2.b", Long.valueOf(0L));
    public static final MeasurementFlag d = new MeasurementFlag("measurement.T3_2.d", Long.valueOf(0L));
    public static final MeasurementFlag e = new MeasurementFlag("measurement.T3_2.e", Long.valueOf(0L));
    public static final MeasurementFlag f = new MeasurementFlag("measurement.T3_2.f", "");
}
