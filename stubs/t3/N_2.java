/** Stand-in for the consent SDK's request failure: an error code with its message. */
package t3;

public class N_2 extends Exception {
    public final int code;

    public N_2(int code, String message) {
        super(message);
        this.code = code;
    }

    public N_2(int code, Throwable cause, String message) {
        super(message, cause);
        this.code = code;
    }

    /** The form error handed to the failure listener. */
    public N_2 a() {
        return this;
    }
}
