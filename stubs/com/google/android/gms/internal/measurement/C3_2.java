// Stands for a measurement flag group (machine-made name) holding the flag a.
package com.google.android.gms.internal.measurement;

public final class C3_2 implements D3_2 {
    public static final MeasurementFlag a = new MeasurementFlag("measurement.C3_2.a", Boolean.FALSE);
}
