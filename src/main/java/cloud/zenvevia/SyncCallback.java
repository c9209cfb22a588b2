package cloud.zenvevia;

/**
 * Told when a backup run has sent every step (or found nothing to send).
 */
public interface SyncCallback {
    void onSyncFinished();

    /** Nothing needed backing up: the run is finished at once. */
    default void onEmpty() {
        onSyncFinished();
    }
}
