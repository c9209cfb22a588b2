// Stands for the measurement library's upload scheduler (renamed): service = the upload service
// (MeasurementService) whose runUploads() it triggers.
package measurement;

/** Triggers uploads of the service. */
public class UploadCoordinator {
    public final Object service;

    public UploadCoordinator(MeasurementService service) {
        this.service = service;
    }
}
