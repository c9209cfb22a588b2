// Stands for Google Sign-In's internal sign-in helper: the intent of the sign-in screen, here the
// local SignInHubActivity.
package signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInHubActivity;

import logging.Logger;

public final class SignInIntentFactory {
    public static final Logger logger = signinintent.SignInIntentFactory.logger;

    private SignInIntentFactory() {
    }

    public static Intent createSignInIntent(Context context, GoogleSignInOptions options) {
        logger.debug("getSignInIntent()");
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        intent.setClass(context, SignInHubActivity.class);
        return intent;
    }
}
