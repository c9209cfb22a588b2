// Stands for RxJavaPlugins.onError (machine-renamed): an undeliverable error is printed and handed
// to the current thread's uncaught exception handler.
package app.util;

public final class ErrorHandler {
    private ErrorHandler() {
    }

    public static void handle(Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with null.");
        }
        error.printStackTrace();
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, error);
        }
    }
}
