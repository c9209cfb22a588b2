// Stands for a measurement flag group (machine-made name) holding the flags below.
// No flag server here: each flag gives its default (0, "" or false).
package com.google.android.gms.internal.measurement;

public final class Z3_2 implements W3_2 {
    public static final MeasurementFlag a = new MeasurementFlag("measurement.Z3_2.a", Boolean.FALSE);
    public static final MeasurementFlag c = new MeasurementFlag("measurement.Z3_2.c", Boolean.FALSE);
    public static final MeasurementFlag d = new MeasurementFlag("measurement.Z3_2.d", Boolean.FALSE);
    public static final MeasurementFlag e = new MeasurementFlag("measurement.Z3_2.e", Boolean.FALSE);
    public static final MeasurementFlag h = new MeasurementFlag("measurement.Z3_2.h", Boolean.FALSE);
}
