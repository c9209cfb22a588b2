/*
 * Runs one Drive metadata call on a worker thread and reports the outcome through a
 * ResultCallback, either creating a folder or renaming a file. The two string fields change
 * meaning between modes, so callers must pass arguments in the order the chosen mode reads them.
 * Exceptions from the Drive calls go to the callback instead of being thrown.
 */
package cloud.zenvevia;

import android.text.TextUtils;

import com.google.api.services.drive.model.File;

import tasks.ResultCallback;

import java.io.IOException;
import java.util.Collections;

// Mode 0 creates a folder; any other mode renames an existing file.
public final class CreateOrRenameTask implements Runnable {
    public final int mode;
    public final DriveClient client;
    /**
     * In mode 0 this is the parent folder id; in any other mode it is the new name.
     */
    public final String parentOrName;
    public final ResultCallback callback;
    /**
     * In mode 0 this is the new folder's name; in any other mode it is the id of the file to
     * rename.
     */
    public final String nameOrFileId;

    public CreateOrRenameTask(DriveClient client, String parentOrName, String nameOrFileId, ResultCallback callback, int mode) {
        this.mode = mode;
        this.client = client;
        this.parentOrName = parentOrName;
        this.nameOrFileId = nameOrFileId;
        this.callback = callback;
    }

    @Override
    public void run() {
        DriveClient driveClient;
        File folderMetadata;
        File fileId;
        switch (mode) {
            case 0:
                final String folderName = nameOrFileId;
                final String parentId = parentOrName;
                final ResultCallback resultCallback = (ResultCallback) callback;
                driveClient = (DriveClient) client;
                    try {
                        // A null or empty parent id puts the folder under the "root" alias. For
                        // example, parentId "" with the name "Scans" creates Scans at the top of
                        // My Drive.
                        folderMetadata = new File()
                                .setParents(Collections.singletonList(TextUtils.isEmpty(parentId) ? "root" : parentId))
                                .setMimeType("application/vnd.google-apps.folder")
                                .setName(folderName);

                        // Only id and parents are requested, since only the id is passed on.
                        fileId = driveClient.drive.files().create(folderMetadata).setFields("id, parents").execute();

                        if (fileId != null && fileId.getId() != null)
                            resultCallback.setResult(fileId.getId());
                        else resultCallback.setException(new IOException("Null result when requesting Folder creation."));
                    }
                    catch (Exception e) {
                        resultCallback.setException(e);
                    }
                return;
            default:
                final String name = parentOrName;
                final String fileIdToRename = nameOrFileId;
                final ResultCallback cb = (ResultCallback) callback;
                driveClient = (DriveClient) client;
                try {
                    folderMetadata = new File();
                    folderMetadata.setName(name);
                    driveClient.drive.files().update(fileIdToRename, folderMetadata).execute();
                    // A rename has no value to return, so success is signalled with a null result.
                    cb.setResult(null);
                } catch (Exception e) {
                    cb.setException(e);
                }
        }

    }
}
