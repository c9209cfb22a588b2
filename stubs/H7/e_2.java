// Stands for gRPC's ClientCalls under its machine-made name: a = its logger, c = the stub type
// option key; b(call, request) = futureUnaryCall, c(future) = getUnchecked, a(call, error) =
// cancelThrow.
package H7;

import java.util.concurrent.ExecutionException;
import java.util.logging.Logger;

import A7.f_2;

public final class e_2 {
    public static final Logger a = Logger.getLogger(e_2.class.getName());
    public static final Object c = "internal-stub-type";

    private e_2() {
    }

    /** Starts the unary call; the future completes with its answer. */
    public static a_2 b(f_2 call, Object request) {
        a_2 future = new a_2();
        try {
            call.startUnary(request, future);
        } catch (RuntimeException | Error e) {
            a(call, e);
        }
        return future;
    }

    /** The answer of a completed call; a failure is thrown as unchecked. */
    public static Object c(a_2 future) {
        try {
            return future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new RuntimeException("Thread interrupted", e);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException(cause);
        }
    }

    /** Cancels the call and throws the error. */
    public static RuntimeException a(f_2 call, Throwable error) {
        try {
            call.a(null, error);
        } catch (Throwable e) {
            a.warning("RuntimeException encountered while closing call: " + e);
        }
        if (error instanceof RuntimeException) {
            throw (RuntimeException) error;
        }
        if (error instanceof Error) {
            throw (Error) error;
        }
        throw new AssertionError(error);
    }
}
