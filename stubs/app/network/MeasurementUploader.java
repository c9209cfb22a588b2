// Stands for Measurement's upload step (renamed). No measurement backend is reached here: it keeps
// the outcome of the last upload and logs it.
package app.network;

import android.util.Log;

import java.io.IOException;

public class MeasurementUploader {
    public boolean uploading;
    public int lastStatus;
    public IOException lastError;
    public byte[] lastBody;

    /** Records an upload's outcome: 200 and 204 without error count as done. */
    public synchronized void handleResponse(boolean finished, int status, IOException error, byte[] body) {
        uploading = !finished;
        lastStatus = status;
        lastError = error;
        lastBody = body;
        boolean ok = error == null && (status == 200 || status == 204);
        Log.d("FA", "upload " + (ok ? "done" : "failed") + ", status " + status
                + (error != null ? ", " + error : ""));
    }
}
