/*
 * Performs the Drive work for DriveBackupManager's folder lookup and delete requests on the
 * DriveClient's executor. It completes a ResultCallback with a String id or a Boolean instead of
 * throwing. The single field target holds either the folder name or the file id, depending on
 * mode.
 */
package cloud.zenvevia;

import android.text.TextUtils;

import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import tasks.ResultCallback;

import java.util.Iterator;

// Mode 0 looks up a folder id by name; any other mode deletes the file with the given id.
public final class DriveFileTask implements Runnable {
    public final DriveClient client;
    public final ResultCallback callback;
    public final String target;
    public final int mode;

    public DriveFileTask(DriveClient client, String query, ResultCallback callback, int mode) {
        this.mode = mode;
        this.client = client;
        this.target = query;
        this.callback = callback;
    }

    @Override
    public void run() {
        DriveClient driveClient;
        Drive drive;
        switch (mode) {
            case 0:
                File f;
                String folderName = target;
                ResultCallback resultCallback = (ResultCallback)callback;
                driveClient = (DriveClient)client;
                    try {
                        // Every result page of this list call is searched.
                        Drive.Files.List request = driveClient.drive.files().list().setQ("mimeType='application/vnd.google-apps.folder' and trashed=false");
                        // The query matches every untrashed folder; the name is compared locally,
                        // not in the query.
                        f = null;
                        String pageToken = null;
                        // Pages are fetched until a match is found or no next-page token remains.
                        // For example, a match on page 2 of 3 stops after two requests.
                        do {
                            FileList page = request.setPageToken(pageToken).execute();
                            Iterator<File> iterator = page.getFiles().iterator();
                            while (iterator.hasNext()) {
                                File candidate = iterator.next();
                                // equals is case-sensitive, so "scans" does not match "Scans", and
                                // the first match in list order wins.
                                if (candidate.getName().equals(folderName)) {
                                    f = candidate;
                                    break;
                                }
                            }
                            pageToken = page.getNextPageToken();
                        } while (f == null && pageToken != null);

                        // No match yields an empty string rather than null, so the success
                        // listener receives a String either way.
                        if (f != null) resultCallback.setResult(f.getId());
                        else resultCallback.setResult("");
                    }
                    catch (Exception e) {
                        resultCallback.setException(e);
                    }
                return;
            default:
                    String folderId = target;
                    ResultCallback resultCallback1 = (ResultCallback) callback;
                    driveClient = (DriveClient) client;
                        try {
                            // A null or empty id deletes nothing and completes with false.
                            if (!TextUtils.isEmpty(folderId)) {
                                drive = driveClient.drive;
                                drive.files().delete(folderId).execute();
                                resultCallback1.setResult(true);
                            } else resultCallback1.setResult(false);
                        }
                            catch (Exception e) {
                                // A file that is already gone counts as deleted
                                final String message = e.getMessage();
                                // The check ignores case, so a message containing "File Not Found"
                                // also completes with true.
                                if (message != null && message.toLowerCase().contains("not found".toLowerCase())) {
                                    resultCallback1.setResult(true);
                                } else resultCallback1.setException(e);
                            }

                return;

        }

    }
}
