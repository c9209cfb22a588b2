/*
 * Image format choices, JPEG or DNG, with int codes 0 and 1; DEFAULT is JPEG.
 */
package app.camera;

public enum ImageFormat implements CameraOption {
    JPEG(0),
    DNG(1);
    
    public static final ImageFormat DEFAULT = JPEG;
    public final int value;

    private ImageFormat(int i) {
        this.value = i;
    }
}
