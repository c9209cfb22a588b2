package app.scan.callbacks;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import cloud.zenvevia.IdCallback;

import tasks.FailureListener;
import tasks.SuccessListener;

/**
 * Hands sign-in outcomes to a SignInCallback: the account on success, null on failure. As an
 * IdCallback it stores the id of the backup folder found or created after sign-in.
 */
public final class ResultCallback implements SuccessListener, FailureListener, IdCallback {
    public final SignInCallback callback;

    public ResultCallback(SignInCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        callback.handleSignInResult((GoogleSignInAccount) result);
    }

    @Override
    public void onFailure(Exception e) {
        callback.handleSignInResult(null);
    }

    /** A null id means the folder could not be found or created; nothing is stored then. */
    @Override
    public void onIdResult(String fileId) {
        if (fileId != null && !fileId.isEmpty()) {
            callback.activity.settingsHelper.putString("GOOGLE_BACKUP_FOLDER_ID_KEY", fileId);
        }
    }
}
