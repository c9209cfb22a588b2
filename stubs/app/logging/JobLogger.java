// Stands for cameraview's CameraLogger (renamed): writes a message made of its parts to the log at
// a level (0 verbose, 1 info, 2 warning, 3 error); a trailing Throwable is logged with it.
package app.logging;

import android.util.Log;

public class JobLogger {
    public final String tag;

    public JobLogger(String tag) {
        this.tag = tag;
    }

    public void log(int level, Object[] data) {
        StringBuilder message = new StringBuilder();
        Throwable error = null;
        for (Object part : data) {
            if (part instanceof Throwable) {
                error = (Throwable) part;
            }
            if (message.length() > 0) {
                message.append(' ');
            }
            message.append(part);
        }
        int priority = level <= 0 ? Log.VERBOSE : level == 1 ? Log.INFO : level == 2 ? Log.WARN : Log.ERROR;
        Log.println(priority, tag, error == null ? message.toString()
                : message + "\n" + Log.getStackTraceString(error));
    }
}
