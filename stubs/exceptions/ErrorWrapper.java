// Copy of RxJava's ExceptionHelper.wrapOrThrow: errors are thrown, runtime exceptions returned as
// they are, and checked exceptions wrapped in a RuntimeException.
package exceptions;

public final class ErrorWrapper {
    private ErrorWrapper() {
    }

    public static RuntimeException wrap(Throwable error) {
        if (error instanceof Error) {
            throw (Error) error;
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        return new RuntimeException(error);
    }
}
