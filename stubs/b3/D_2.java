// Stand-in for the Play services precondition checks (machine-made name).
package b3;

import android.os.Looper;

public final class D_2 {
    private D_2() {
    }

    /** Throws NullPointerException with the message when the value is null; else returns it. */
    public static Object j(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** Throws IllegalStateException with the message unless called on the main thread. */
    public static void d(String message) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException(message);
        }
    }
}
