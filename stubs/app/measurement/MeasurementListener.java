// Stands for Measurement's OnEventListener (renamed): told of each event logged.
package app.measurement;

import android.os.Bundle;

public interface MeasurementListener {
    void onEvent(String origin, String name, Bundle params, long timestampMillis);
}
