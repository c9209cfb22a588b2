/*
 * Stabilization choices with codes 0 for OFF and 1 for ON; DEFAULT is OFF.
 */
package app.camera;

public enum StabilizationMode implements CameraOption {
    OFF(0),
    ON(1);
    
    public static final StabilizationMode DEFAULT = OFF;
    public final int value;

    private StabilizationMode(int i) {
        this.value = i;
    }
}
