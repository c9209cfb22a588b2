// Stands for cameraview's CameraLogger (renamed): writes a message made of its parts to the log
// when the level passes logs.CameraLog's setting (0 verbose, 1 info, 2 warning, 3 error).
package app.cameracore;

import android.util.Log;

import logs.CameraLog;

public class CameraLogger {
    private static final int[] PRIORITIES = {Log.VERBOSE, Log.INFO, Log.WARN, Log.ERROR};

    public static void log(int level, Object[] parts) {
        if (!CameraLog.isLoggable(level)) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(part);
        }
        Log.println(PRIORITIES[Math.max(0, Math.min(level, 3))], "CameraView", sb.toString());
    }
}
