/*
 * White balance choices with int codes 0 to 4 in declaration order; DEFAULT is AUTO, code 0.
 */
package app.camera;

public enum WhiteBalance implements CameraOption {
    AUTO(0),
    INCANDESCENT(1),
    FLUORESCENT(2),
    DAYLIGHT(3),
    CLOUDY(4);
    
    public static final WhiteBalance DEFAULT = AUTO;
    public final int value;

    private WhiteBalance(int i) {
        this.value = i;
    }
}
