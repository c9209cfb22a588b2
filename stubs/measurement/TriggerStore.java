// Stands for the measurement library's trigger eligibility store (renamed): eligibility 1 = the
// app may register attribution triggers; 0 = not known/not eligible (no ads attribution here).
package measurement;

/** Trigger eligibility. */
public class TriggerStore {
    private final AppMeasurementApp app;
    public long eligibility;

    public TriggerStore(AppMeasurementApp app) {
        this.app = app;
    }

    public void checkThread() {
        app.checkThread();
    }

    public long eligibilityState() {
        return eligibility;
    }
}
