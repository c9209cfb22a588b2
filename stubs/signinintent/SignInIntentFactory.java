// Stands for Google Sign-In's internal sign-in helper (its logger).
package signinintent;

import logging.Logger;

public final class SignInIntentFactory {
    public static final Logger logger = new Logger("GoogleSignInCommon");

    private SignInIntentFactory() {
    }
}
