/*
 * Grid mode choices with int codes 0 to 3; DEFAULT is OFF, code 0.
 */
package app.camera;

public enum GridMode implements CameraOption {
    OFF(0),
    DRAW_3X3(1),
    DRAW_4X4(2),
    DRAW_PHI(3);
    
    public static final GridMode DEFAULT = OFF;
    public final int value;

    private GridMode(int i) {
        this.value = i;
    }
}
