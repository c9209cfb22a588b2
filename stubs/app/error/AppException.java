// Stands for Guava's futures failure exception: a message and a reason code.
package app.error;

public class AppException extends RuntimeException {
    public final int code;

    public AppException(String message, int code) {
        super(message);
        this.code = code;
    }
}
