// Stands for a measurement flag group (machine-made name) holding the flag b.
package com.google.android.gms.internal.measurement;

public final class v3_2 implements s3_2 {
    public static final MeasurementFlag b = new MeasurementFlag("measurement.v3_2.b", Boolean.FALSE);
}
