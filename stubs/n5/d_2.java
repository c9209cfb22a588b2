// Stands for Firebase In-App Messaging's Logging under its machine-made name: a() notes that a
// trigger was skipped because a message is already on show.
package n5;

import android.util.Log;

public final class d_2 {
    private d_2() {
    }

    public static void a() {
        Log.d("FIAM.Display", "Active FIAM exists. Skipping trigger");
    }
}
