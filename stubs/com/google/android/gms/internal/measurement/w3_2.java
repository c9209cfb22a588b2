// Stands for a measurement flag group (machine-made name) holding the flags below.
// No flag server here: each flag gives its default (false).
package com.google.android.gms.internal.measurement;

public final class w3_2 implements x3_2 {
    public static final MeasurementFlag a = new MeasurementFlag("measurement.w3_2.a", Boolean.FALSE);
}
