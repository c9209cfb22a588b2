// Stands for the measurement library's upload-timing component (renamed): remembers when the
// last upload attempt ran.
package measurement;

/** Upload timing. */
public class TimeAwareService extends ServiceComponent {
    public long lastAttempt;

    public TimeAwareService(MeasurementService service) {
        super(service);
    }
}
