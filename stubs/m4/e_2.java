// Stands for RxJava's ErrorConsumer (Functions.ON_ERROR_MISSING's type) under its machine-made
// name: an error nobody handles is reported on the current thread's uncaught-exception handler.
package m4;

public class e_2 implements n8.a_2 {
    @Override
    public void accept(Object value) {
        Throwable error = value instanceof Throwable ? (Throwable) value : new IllegalStateException(String.valueOf(value));
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, new IllegalStateException("The error was not handled by an onError consumer", error));
        } else {
            error.printStackTrace();
        }
    }
}
