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
}
