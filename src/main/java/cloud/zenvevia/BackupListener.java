package cloud.zenvevia;

/**
 * The success end of a backup run: told once every step went through.
 */
public interface BackupListener extends SyncCallback {
    void onBackupComplete();

    @Override
    default void onSyncFinished() {
        onBackupComplete();
    }
}
