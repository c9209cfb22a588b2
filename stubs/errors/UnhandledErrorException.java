// Stands for RxJava's OnErrorNotImplementedException (machine-renamed): an error no subscriber
// handled.
package errors;

public class UnhandledErrorException extends RuntimeException {
    public UnhandledErrorException(String message, Throwable cause) {
        super(message, cause != null ? cause : new NullPointerException());
    }
}
