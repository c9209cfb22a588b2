// Stands for ML Kit's logged error codes (renamed): the outcome of one recognition.
package app.util;

public enum ResultCode {
    NO_ERROR(0),
    UNKNOWN_ERROR(1),
    MODEL_NOT_DOWNLOADED(2);

    public final int code;

    ResultCode(int code) {
        this.code = code;
    }
}
