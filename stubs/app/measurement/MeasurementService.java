// Stands for the measurement SDK's service entry (renamed, the dynamite service): process = the
// scion the app's calls reach; getScheduler() = its worker.
package app.measurement;

public class MeasurementService {
    public MeasurementProcess process;

    public MeasurementService(MeasurementProcess process) {
        this.process = process;
    }

    public MeasurementProcess getScheduler() {
        return process;
    }
}
