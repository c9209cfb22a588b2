package rxutil;

import android.util.Log;

import callback.AdCallback;

/**
 * Consumers used where a caller gives none.
 */
public final class DefaultConsumers {

    /** Error consumer for a subscription that has no error handler: logs the error. */
    public static final AdCallback ERROR_MISSING = value -> {
        Throwable error = (Throwable) value;
        Log.e("DocumentScanner", "The exception was not handled due to missing onError handler", error);
    };

    private DefaultConsumers() {
    }
}
