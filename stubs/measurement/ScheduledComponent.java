// Stands for the measurement library's service preferences component (renamed): initTime = when
// the upload service first started (0 = never).
package measurement;

/** Upload service preferences. */
public class ScheduledComponent extends ServiceComponent {
    public final PrefValue initTime = new PrefValue("first_upload_service_start");

    public ScheduledComponent(MeasurementService service) {
        super(service);
    }
}
