// Stands for RxJava's Exceptions.throwIfFatal: routed to the real io.reactivex.rxjava3 class.
package app.util;

public final class ErrorUtil {
    private ErrorUtil() {
    }

    /** Rethrows errors that must never be swallowed (VirtualMachineError, ThreadDeath, LinkageError). */
    public static void throwIfFatal(Throwable error) {
        io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(error);
    }
}
