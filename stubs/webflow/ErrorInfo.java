// Stands for a web-flow error (renamed): a code and message; build() gives the error delivered.
package webflow;

public class ErrorInfo {
    public final int code;
    public final String message;

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public Exception build() {
        return new Exception(code + ": " + message);
    }
}
