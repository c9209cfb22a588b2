// Stands for androidx.core.content.ContextCompat's main executor (API 28+ path) under its
// machine-made name: joined to the real ContextCompat.getMainExecutor.
package I;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

public final class e_2 {
    private e_2() {
    }

    /** The executor that runs tasks on the context's main thread. */
    public static Executor a(Context context) {
        return ContextCompat.getMainExecutor(context);
    }
}
