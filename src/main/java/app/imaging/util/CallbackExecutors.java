package app.imaging.util;

import java.util.concurrent.Executor;

/**
 * Executors for load callbacks; direct runs the callback on the thread that completes the load.
 */
public final class CallbackExecutors {
    public static final Executor direct = Runnable::run;

    private CallbackExecutors() {
    }
}
