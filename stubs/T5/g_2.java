// Stands for Firebase Remote Config's FirebaseRemoteConfigServerException under its machine-made
// name: the server answered with an error status.
package T5;

public class g_2 extends Exception {
    public final int httpStatusCode;
    public final int code;

    public g_2(String message, int httpStatusCode, int code) {
        super(message);
        this.httpStatusCode = httpStatusCode;
        this.code = code;
    }
}
