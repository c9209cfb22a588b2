/*
 * Pairs a Drive service with the executor that DriveBackupManager's Drive tasks run on.
 */
package cloud.zenvevia;

import com.google.api.services.drive.Drive;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class DriveClient {
    public final Executor executor;
    public final Drive drive;

    public DriveClient(Drive drive, ExecutorService executor) {
        this.drive = drive;
        this.executor = executor;
    }
}
