// Stands for the measurement library's upload service (renamed): it owns the upload components,
// counts how many were built and initialized, and runs pending uploads. Firebase is a stand-in
// here, so nothing is sent.
package measurement;

/** The measurement upload service. */
public class MeasurementService {
    public final AppMeasurementApp app;
    public final Object config;
    public final AppIdentity appHost;
    public ConfigHolder configHolder;
    public UploadManager uploadManager;
    public ScheduledComponent scheduledComponent;
    public TimeAwareService timeAwareService;
    public ServiceComponent serviceComponent;
    public ReceiverComponent receiverComponent;
    public UploadCoordinator uploadCoordinator;
    public int componentCount;
    public int initializedCount;
    public boolean initialized;
    private final ClientHandler clientHandler = new ClientHandler();

    public MeasurementService(AppMeasurementApp app) {
        this.app = app;
        this.config = app.config;
        this.appHost = new AppIdentity(app.appId);
    }

    /** Throws unless the component exists and is initialized. */
    public static void ensureInitialized(ServiceComponent component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
        if (!component.isInitialized()) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }

    /** The worker the service runs on. */
    public AppMeasurementApp scheduler() {
        return app;
    }

    public AppMeasurementApp.Clock clock() {
        return app.clock;
    }

    public MeasurementLogger log() {
        return app.logger;
    }

    public ClientHandler getClientHandler() {
        return clientHandler;
    }

    /** Runs pending uploads: notes the attempt; there is no upload endpoint here. */
    public void runUploads() {
        scheduler().checkThread();
        if (!initialized) {
            log().warn.log("Upload service not initialized, uploads skipped");
            return;
        }
        if (timeAwareService != null) {
            timeAwareService.lastAttempt = clock().currentTimeMillis();
        }
        log().verbose.log("No measurement upload endpoint, nothing to upload");
    }
}
