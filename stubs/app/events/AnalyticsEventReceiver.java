// Stands for Crashlytics' AnalyticsEventReceiver (renamed): told of each analytics event.
package app.events;

import android.os.Bundle;

public interface AnalyticsEventReceiver {
    void logAnalyticsEvent(String name, Bundle bundle);
}
