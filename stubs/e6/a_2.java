// Stands for ML Kit's MlKitException under its machine-made name: a message and an error code
// (3 = INVALID_ARGUMENT, 13 = INTERNAL, 14 = UNAVAILABLE).
package e6;

public class a_2 extends Exception {
    public final int code;

    public a_2(String message, int code) {
        super(message);
        this.code = code;
    }

    public a_2(String message, int code, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getErrorCode() {
        return code;
    }
}
