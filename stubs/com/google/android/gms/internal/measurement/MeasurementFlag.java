// Stands for the measurement library's phenotype flag (a named value with a default); no flag
// server can be had here, so a() gives the flag's default.
package com.google.android.gms.internal.measurement;

public final class MeasurementFlag {
    public final String key;
    public final Object defaultValue;

    public MeasurementFlag(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /** The flag's current value. */
    public Object a() {
        return defaultValue;
    }
}
