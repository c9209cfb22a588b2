package errors;

import util.ErrorPlugins;

// Copy of RxJava's error reporting for scheduled tasks: hands the error to the plugin error hook.
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void reportError(Throwable error) {
        ErrorPlugins.onError(error);
    }
}
