/*
 * Camera API choices with int codes 0 and 1; DEFAULT selects CAMERA1.
 */
package app.camera;

public enum CameraApi implements CameraOption {
    CAMERA1(0),
    CAMERA2(1);
    
    public static final CameraApi DEFAULT = CAMERA1;
    public final int value;

    private CameraApi(int i) {
        this.value = i;
    }
}
