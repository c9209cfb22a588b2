// Stands for a measurement flag group (machine-made name) holding the flags below.
// No flag server here: each flag gives its default (false).
package com.google.android.gms.internal.measurement;

public final class m4_2 implements n4_2 {
    public static final MeasurementFlag a = new MeasurementFlag("measurement.m4_2.a", Boolean.FALSE);
}
