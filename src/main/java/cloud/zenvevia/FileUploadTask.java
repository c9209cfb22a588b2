/*
 * Uploads one local file into a Drive folder on the DriveClient's executor and completes the
 * ResultCallback with the resulting Drive File. It replaces the content of a file with the same
 * name already in that folder, or creates a new file. The MIME type is always image/jpeg, whatever
 * the file holds.
 */
package cloud.zenvevia;

import com.google.api.client.http.FileContent;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.FileList;

import tasks.ResultCallback;

import java.io.File;
import java.util.Collections;

public final class FileUploadTask implements Runnable {
    public final DriveClient client;
    public final String path;
    public final String mimeType;
    public final String parentId;
    public final ResultCallback callback;

    public FileUploadTask(DriveClient client, String path, String parentId, ResultCallback callback) {
        this.client = client;
        this.path = path;
        this.mimeType = "image/jpeg";
        this.parentId = parentId;
        this.callback = callback;
    }

    @Override
    public void run() {
        final String filePath = path;
        final String fileMimeType = mimeType;
        final String folderId = parentId;
        final ResultCallback resultCallback = callback;
        final Drive drive = client.drive;

        try {
            // Only the last path segment becomes the Drive name; for example, /data/pages/p1.jpg
            // is uploaded as p1.jpg.
            File driveFile = new File(filePath);
            com.google.api.services.drive.model.File fileMetadata = new com.google.api.services.drive.model.File();
            fileMetadata.setName(driveFile.getName());
            fileMetadata.setMimeType(fileMimeType);

            FileContent fileContent = new FileContent(fileMimeType, driveFile);

            // Quotes and backslashes in the name are escaped for the Drive query
            String escapedName = driveFile.getName().replace("\\", "\\\\").replace("'", "\\'");
            // For example, the name page's.jpg and the folder abc give the query
            // name='page\'s.jpg' and 'abc' in parents.
            String query = "name='" + escapedName + "' and '" + folderId + "' in parents";
            FileList result = drive.files().list()
                    .setQ(query)
                    .setSpaces("drive")
                    .execute();

            com.google.api.services.drive.model.File resultFile;

            // When several files share the name, only the first one returned is updated.
            if (!result.getFiles().isEmpty()) {
                String existingFileId = result.getFiles().get(0).getId();
                // The update sends new content and metadata and adds folderId as a parent, which
                // the file already has because the lookup searched that folder.
                resultFile = drive.files().update(existingFileId, fileMetadata, fileContent)
                        .setAddParents(folderId)
                        .execute();
            } else {
                fileMetadata.setParents(Collections.singletonList(folderId));
                // The create call returns only the id field, which is the only field storeFileId
                // reads.
                resultFile = drive.files().create(fileMetadata, fileContent)
                        .setFields("id")
                        .execute();
            }

            resultCallback.setResult(resultFile);

        } catch (Exception e) {
            resultCallback.setException(e);
        }
    }
}
