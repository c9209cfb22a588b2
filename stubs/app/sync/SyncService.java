// Stands for Firebase In-App Messaging's InAppMessageStreamManager (renamed); the same manager as
// the machine-named t5.w_2, which it extends, plus what the readable pipeline (SyncPipeline) reads:
// its caches, installations (IdSource), executor, schedulers, device flags and clock.
package app.sync;

import java.util.concurrent.Executor;

import reactive.TaskScheduler;

public class SyncService extends t5.w_2 {
    /** The schedulers the stream runs on (FIAM's Schedulers: io work in the background). */
    public static class Schedulers {
        public final TaskScheduler background;

        public Schedulers(TaskScheduler background) {
            this.background = background;
        }
    }

    public final CampaignCache cache;
    public final ImpressionStore impressions;
    /** Firebase installations: an identity.IdSource. */
    public final Object identity;
    public final Executor executor;
    public final Schedulers schedulers;
    public final DeviceFlags deviceFlags;
    public final time.Clock clock;

    public SyncService(DataCollection dataCollection, t5.c_2 apiClient, t5.b_2 analytics, Q_2 testDevice,
            CampaignCache cache, ImpressionStore impressions, Object identity, Executor executor,
            Schedulers schedulers, DeviceFlags deviceFlags, time.Clock clock) {
        super(dataCollection, apiClient, analytics, testDevice, cache);
        this.cache = cache;
        this.impressions = impressions;
        this.identity = identity;
        this.executor = executor;
        this.schedulers = schedulers;
        this.deviceFlags = deviceFlags;
        this.clock = clock;
    }
}
