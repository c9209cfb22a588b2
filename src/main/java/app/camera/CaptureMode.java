/*
 * Capture mode choices, picture or video, with int codes; DEFAULT is PICTURE.
 */
package app.camera;

public enum CaptureMode implements CameraOption {
    PICTURE(0),
    VIDEO(1);
    
    public static final CaptureMode DEFAULT = PICTURE;
    public final int value;

    private CaptureMode(int i) {
        this.value = i;
    }
}
