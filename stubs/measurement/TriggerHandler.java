// Stands for the measurement library's trigger registration (renamed): there is no attribution
// host here, so registerTrigger() counts and logs the registration.
package measurement;

/** Registers attribution triggers. */
public class TriggerHandler {
    private final AppMeasurementApp app;
    public int registrations;

    public TriggerHandler(AppMeasurementApp app) {
        this.app = app;
    }

    public void registerTrigger() {
        registrations++;
        app.logger.verbose.logValue(Integer.valueOf(registrations), "Trigger registered, count");
    }
}
