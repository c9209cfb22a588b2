// Stands for androidx.work.Logger's warning under its machine-made name, as the request builders
// call it when a duration is below WorkManager's minimum.
package c1;

import android.util.Log;

public final class z_2 {
    private z_2() {
    }

    public static void a() {
        Log.w("WM-WorkSpec", "Duration below the minimum allowed; WorkManager raises it to the minimum");
    }
}
