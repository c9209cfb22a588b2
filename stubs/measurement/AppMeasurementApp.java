// Stands for the measurement library's app-wide holder (renamed): config, clock, logger, prefs,
// trigger store/handler and the worker thread measurement work must run on.
package measurement;

/** App-wide measurement state. */
public class AppMeasurementApp {
    /** The measurement clock. */
    public static class Clock {
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }
    }

    /** App-wide measurement preferences. */
    public static class Prefs {
        public final PrefValue appBackgrounded = new PrefValue("app_backgrounded");
    }

    public final String appId;
    public final ConfigHolder config = new ConfigHolder();
    public final Clock clock = new Clock();
    public final MeasurementLogger logger = new MeasurementLogger();
    public final Prefs prefs = new Prefs();
    public TriggerStore triggerStore;
    public TriggerHandler triggerHandler;
    /** The worker thread; null = any thread. */
    public Thread worker;

    public AppMeasurementApp(String appId) {
        this.appId = appId;
        this.triggerStore = new TriggerStore(this);
        this.triggerHandler = new TriggerHandler(this);
    }

    /** Throws unless called on the worker thread. */
    public void checkThread() {
        if (worker != null && Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public static void checkComponent(TriggerStore store) {
        if (store == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkHandler(TriggerHandler handler) {
        if (handler == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkLogger(MeasurementLogger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
