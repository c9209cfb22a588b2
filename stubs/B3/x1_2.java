// Stands for the User Messaging Platform's device info (machine-made name): C model, D OS type
// (1 unset, 2 unknown, 3 Android), E API level.
package B3;

import android.os.Build;

public class x1_2 {
    public Object C;
    public int D;
    public Object E;

    public x1_2(String model, int osType, Integer apiLevel) {
        this.C = model;
        this.D = osType;
        this.E = apiLevel;
    }

    /** This device: Android, its model and API level. */
    public static x1_2 current() {
        return new x1_2(Build.MODEL, 3, Build.VERSION.SDK_INT);
    }
}
