// Stands for a measurement flag group (machine-made name) holding the flag below.
// No flag server here: the flag gives its default (false).
package com.google.android.gms.internal.measurement;

public final class g4_2 implements h4_2 {
    public static final MeasurementFlag b = new MeasurementFlag("measurement.g4_2.b", Boolean.FALSE);
}
