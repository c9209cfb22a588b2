/*
 * Audio codec choices with int codes 0 to 3 in declaration order; DEFAULT is DEVICE_DEFAULT.
 */
package app.camera;

public enum AudioCodec implements CameraOption {
    DEVICE_DEFAULT(0),
    AAC(1),
    HE_AAC(2),
    AAC_ELD(3);
    
    public static final AudioCodec DEFAULT = DEVICE_DEFAULT;
    public final int value;

    private AudioCodec(int i) {
        this.value = i;
    }
}
