/*
 * Flash mode choices with int codes 0 to 3; DEFAULT is OFF, code 0.
 */
package app.camera;

public enum FlashMode implements CameraOption {
    OFF(0),
    ON(1),
    AUTO(2),
    TORCH(3);
    
    public static final FlashMode DEFAULT = OFF;
    public final int value;

    private FlashMode(int i) {
        this.value = i;
    }
}
