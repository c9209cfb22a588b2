/*
 * Receives the outcome of a Google sign-in for the backup screen. A non-null account is announced,
 * stored, and shown in the backup UI, and backup is enabled. Then, when the manager has a Drive
 * client, the "Document Scanner" folder is looked up or created, with the result sent to a fresh
 * SignInCallback through ResultCallback. A null account shows an error message at the bottom of
 * the screen.
 */
package app.scan.callbacks;

import android.view.Gravity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.galdetro.documentscanner.GoogleDriveBackupActivity;

import cloud.zenvevia.DriveBackupManager;

public final class SignInCallback {
    public final GoogleDriveBackupActivity activity;

    public SignInCallback(GoogleDriveBackupActivity activity) {
        this.activity = activity;
    }

    public void handleSignInResult(GoogleSignInAccount account) {
        GoogleDriveBackupActivity activity = this.activity;
        if (account != null) {
            activity.settingsHelper.showMessage("You have signed in as: " + account.E, null, -1, 80, null);
            activity.signedInAccount = account;
            activity.updateBackupUi();
            activity.setBackupEnabled(true);
            SignInCallback callback = new SignInCallback(activity);
            DriveBackupManager backupManager = activity.signInClient;
            // Without a Drive client the folder step is skipped, although the account stays stored
            // and backup stays enabled.
            if (backupManager.driveClient != null) {
                backupManager.findOrCreateFolder("Document Scanner", null, new ResultCallback(callback));
            }
        } else {
            // The literal 80 used in the success message is also Gravity.BOTTOM, so both messages
            // appear at the bottom.
            activity.settingsHelper.showMessage("There was a problem signing into your Google account. Make sure you have updated Google Play Services.",
                    null,
                    0,
                    Gravity.BOTTOM,
                    null);
        }
    }
}
