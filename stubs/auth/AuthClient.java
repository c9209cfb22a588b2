// Stands for Google Sign-In's GoogleSignInClient as the sign-in button sees it: its context,
// options and which sign-in implementation is present (4: the plain sign-in intent).
package auth;

import android.content.Context;

public class AuthClient {
    public final Context context;
    public final Object options;

    public AuthClient(Context context, Object options) {
        this.context = context;
        this.options = options;
    }

    /** The local sign-in screen is always present. */
    public int getImplementationType() {
        return 4;
    }
}
