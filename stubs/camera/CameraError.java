// Stands for cameraview's CameraException (renamed): a camera failure with its reason code.
package camera;

public class CameraError extends RuntimeException {
    public final int reason;

    public CameraError(String message, int reason) {
        super(message);
        this.reason = reason;
    }

    public CameraError(Throwable cause, int reason) {
        super(cause);
        this.reason = reason;
    }
}
