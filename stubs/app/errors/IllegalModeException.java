// Kotlin runtime internal (NoWhenBranchMatchedException) under the app's name.
package app.errors;

public class IllegalModeException extends RuntimeException {
    public IllegalModeException(int code) {
        super("No branch matched (" + code + ")");
    }
}
