// Stands for a measurement flag group (machine-made name) holding the flag below.
// No flag server here: the flag gives its default (false).
package com.google.android.gms.internal.measurement;

public final class k3_2 implements l3_2 {
    public static final MeasurementFlag a = new MeasurementFlag("measurement.k3_2.a", Boolean.FALSE);
}
