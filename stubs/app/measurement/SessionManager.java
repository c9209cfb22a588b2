// Stands for the measurement library's session manager (renamed): owner = its MeasurementProcess,
// whose state, logger and event recorder it hands out.
package app.measurement;

import measurement.ManagedHolder;
import measurement.MeasurementLogger;

public class SessionManager extends ManagedHolder {
    /** The stand-in is ready once made. */
    public boolean initialized = true;

    public SessionManager(MeasurementProcess owner) {
        super(owner);
    }

    private MeasurementProcess process() {
        return (MeasurementProcess) owner;
    }

    /** Throws unless called on the measurement worker thread. */
    public void checkOnWorkerThread() {
        process().checkThread();
    }

    /** Throws unless the manager was initialized. */
    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public PersistedState getPersistedState() {
        return process().persistedState;
    }

    public MeasurementLogger getLogger() {
        return process().logger;
    }

    public EventRecorder getEventRecorder() {
        return process().getEventRecorder();
    }
}
