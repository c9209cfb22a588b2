/*
 * Video codec choices with int codes 0 to 2 in declaration order; DEFAULT is DEVICE_DEFAULT.
 */
package app.camera;

public enum VideoCodec implements CameraOption {
    DEVICE_DEFAULT(0),
    H_263(1),
    H_264(2);
    
    public static final VideoCodec DEFAULT = DEVICE_DEFAULT;
    public final int value;

    private VideoCodec(int i) {
        this.value = i;
    }
}
