// Stands for a component of the measurement library's upload service (renamed): building one
// counts it on the service, initialize() counts it as initialized (the service compares both).
package measurement;

/** A component of the measurement upload service. */
public class ServiceComponent {
    public final MeasurementService service;
    public final int kind;
    private boolean initialized;

    public ServiceComponent(MeasurementService service, int kind) {
        this.service = service;
        this.kind = kind;
        service.componentCount++;
    }

    protected ServiceComponent(MeasurementService service) {
        this(service, 0);
    }

    /** Runs the component's own set-up once and counts it as initialized. */
    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInitialize();
        service.initializedCount++;
        initialized = true;
    }

    /** The component's own set-up; none by default. */
    protected void onInitialize() {
    }

    public final boolean isInitialized() {
        return initialized;
    }

    /** Throws unless initialize() has run. */
    public final void checkReady() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /** Throws unless called on the measurement worker thread. */
    public final void checkThread() {
        service.scheduler().checkThread();
    }

    public final MeasurementLogger log() {
        return service.log();
    }
}
