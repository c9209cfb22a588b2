// Stands for cameraview's com.otaliastudios.cameraview.CameraLogger (its log level setting).
package logs;

/** Camera logging level: 0 verbose, 1 info, 2 warning, 3 error. */
public final class CameraLog {
    public static int level = 3;

    private CameraLog() {
    }

    public static boolean isLoggable(int messageLevel) {
        return messageLevel >= level;
    }

    /** Logs the parts (joined by spaces) under "CameraView" when messageLevel is loggable. */
    public static void log(int messageLevel, Object... parts) {
        if (!isLoggable(messageLevel)) {
            return;
        }
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            if (message.length() > 0) {
                message.append(' ');
            }
            message.append(part);
        }
        int priority = messageLevel <= 0 ? android.util.Log.VERBOSE : messageLevel == 1 ? android.util.Log.INFO
                : messageLevel == 2 ? android.util.Log.WARN : android.util.Log.ERROR;
        android.util.Log.println(priority, "CameraView", message.toString());
    }
}
