// Stands for the measurement service's log-event task (renamed): logs an app's event on the
// measurement worker, with origin "app".
package app.measurement;

import android.os.Bundle;

import app.bridge.TypedDelegate;

public class LogEventTask implements Runnable {
    public final TypedDelegate delegate;
    public final String appId;
    public final String eventName;
    public final Bundle bundle;

    public LogEventTask(TypedDelegate delegate, String appId, String eventName, Bundle bundle) {
        this.delegate = delegate;
        this.appId = appId;
        this.eventName = eventName;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        MeasurementProcess process = ((MeasurementService) delegate.target).process;
        if (process == null) {
            return;
        }
        process.getEventRecorder().logEvent(process.clock.currentTimeMillis(),
                bundle != null ? new Bundle(bundle) : new Bundle(), "app", eventName);
    }
}
