// Stands for the User Messaging Platform's thread check under its machine-made name: a() throws
// unless called on the main thread.
package t3;

import android.os.Looper;

public final class x_2 {
    private x_2() {
    }

    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }
}
