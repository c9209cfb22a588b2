// Stands for the measurement library's process-wide scion (renamed): joined to
// measurement.AppMeasurementApp (app id, clock, logger, worker thread), with the session state,
// the event recorder and the worker that runs its tasks.
package app.measurement;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import measurement.AppMeasurementApp;
import measurement.MeasurementLogger;
import measurement.SessionHelper;

public class MeasurementProcess extends AppMeasurementApp {
    public final PersistedState persistedState = new PersistedState();
    public final EventRecorder eventRecorder = new EventRecorder();
    public final SessionHelper stateManager = new SessionHelper();
    /** Measurement collection on (the manifest/consent switch). */
    public boolean enabled = true;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "Measurement Worker");
        thread.setDaemon(true);
        worker = thread;
        return thread;
    });

    public MeasurementProcess(String appId) {
        super(appId);
    }

    /** Throws unless the component was created. */
    public static void ensureInitialized(MeasurementLogger logger) {
        checkLogger(logger);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public SessionHelper getStateManager() {
        return stateManager;
    }

    public EventRecorder getEventRecorder() {
        return eventRecorder;
    }

    /** Runs task on the measurement worker thread. */
    public void runOnWorker(Runnable task) {
        executor.execute(task);
    }
}
