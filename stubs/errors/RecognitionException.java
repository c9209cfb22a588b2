// Stands for ML Kit's MlKitException: a recognition failure with a status code.
package errors;

/** Failure of text recognition; code 14 means the model is unavailable. */
public class RecognitionException extends Exception {
    public static final int UNAVAILABLE = 14;
    public static final int INTERNAL = 13;

    public final int code;

    public RecognitionException(String message, int code) {
        super(message);
        this.code = code;
    }

    public RecognitionException(String message, int code, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getErrorCode() {
        return code;
    }
}
