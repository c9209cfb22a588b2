// Stands for the Mobile Ads SDK's logger (machine-made name): f = warning.
package F2;

import android.util.Log;

public final class i_2 {
    public static final String TAG = "Ads";

    private i_2() {
    }

    public static void f(String message) {
        Log.w(TAG, message);
    }
}
