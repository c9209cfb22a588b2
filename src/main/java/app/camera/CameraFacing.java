/*
 * Camera facing choices with int codes 0 and 1; it declares no DEFAULT constant.
 */
package app.camera;

public enum CameraFacing implements CameraOption {
    BACK(0),
    FRONT(1);
    
    public final int value;

    private CameraFacing(int i) {
        this.value = i;
    }
}
