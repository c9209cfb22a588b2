// Stands for the measurement service's event entry (renamed): an app's event by app id.
package app.measurement;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String appId, String eventName, Bundle bundle);
}
