// Stands for a measurement flag group (machine-made name) holding the flag below.
// No flag server here: the flag gives its default (false).
package com.google.android.gms.internal.measurement;

public final class X2_2 implements U2_2 {
    public static final MeasurementFlag a = new MeasurementFlag("measurement.X2_2.a", Boolean.FALSE);
}
