// Stands for the measurement library's app lifecycle component (renamed): tracks foreground and
// background and the engagement session.
package measurement;

/** App lifecycle for measurement. */
public class MeasurementManager {
    /** The app (an AppMeasurementApp). */
    public final Object host;
    public final SessionTracker sessionTracker = new SessionTracker(new SessionHelper());
    public boolean backgrounded;

    public MeasurementManager(AppMeasurementApp host) {
        this.host = host;
    }

    public void checkThread() {
        ((AppMeasurementApp) host).checkThread();
    }

    public MeasurementLogger log() {
        return ((AppMeasurementApp) host).logger;
    }

    public AppMeasurementApp.Prefs prefs() {
        return ((AppMeasurementApp) host).prefs;
    }
}
