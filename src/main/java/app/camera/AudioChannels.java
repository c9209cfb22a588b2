/*
 * Audio channel choices, each carrying an int code equal to its declaration position; DEFAULT is
 * ON.
 */
package app.camera;

public enum AudioChannels implements CameraOption {
    OFF(0),
    ON(1),
    MONO(2),
    STEREO(3);
    
    public static final AudioChannels DEFAULT = ON;
    public final int value;

    private AudioChannels(int i) {
        this.value = i;
    }
}
