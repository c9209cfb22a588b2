// Copy of RxJava's error reporting for scheduled tasks: hands the error to the plugin error hook.
package errors;

import util.ErrorPlugins;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void reportError(Throwable error) {
        ErrorPlugins.onError(error);
    }
}
