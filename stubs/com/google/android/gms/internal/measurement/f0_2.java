// Stands for Measurement's event-listener binder wrapper under a machine-made name: passes the
// events it is given on to the app's listener a.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import app.measurement.MeasurementListener;

public class f0_2 {
    public final MeasurementListener a;

    public f0_2(MeasurementListener listener) {
        this.a = listener;
    }

    public void onEvent(String origin, String name, Bundle params, long timestampMillis) {
        a.onEvent(origin, name, params, timestampMillis);
    }
}
