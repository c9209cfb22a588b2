// Stands for a library's checked failure (renamed) that is rethrown unchecked.
package failure;

public class CheckedFailure extends Exception {
    public CheckedFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
