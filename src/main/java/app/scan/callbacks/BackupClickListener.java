/*
 * Handles the backup screen's buttons, and the action code fixed at construction picks what a
 * click does. Code 0 starts a Google sign-in screen for result 300 when no account is stored, or
 * passes the stored account to the backup manager. Code 1 runs a silent sign-in on the manager's
 * client, and both success and failure reach a SignInCallback through ResultCallback. Any other
 * code goes back. The manager's sign-in client is created on demand before the silent sign-in uses
 * it.
 */
package app.scan.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.galdetro.documentscanner.GoogleDriveBackupActivity;

import auth.AuthClient;
import cloud.zenvevia.DriveBackupManager;
import compat.CompatActivity;
import signin.SignInIntentFactory;
import tasks.SignInTask;

public final class BackupClickListener implements View.OnClickListener {
    // 0 = sign in
    // 1 = check the signed-in account again
    // other = back
    public final int action;
    public final GoogleDriveBackupActivity activity;

    public BackupClickListener(GoogleDriveBackupActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        GoogleDriveBackupActivity activity = this.activity;
        switch (action) {
            case 0: {
                GoogleSignInAccount account = activity.signedInAccount;
                if (account == null) {
                    DriveBackupManager manager = activity.signInClient;
                    Context context = manager.context;
                    // The sign-in screen is started for a result from the manager's context, so it
                    // only opens when that context is an AppCompatActivity; with any other context
                    // the click does nothing.
                    if (context instanceof androidx.appcompat.app.AppCompatActivity) {
                        Activity activity1 = (androidx.appcompat.app.AppCompatActivity) context;
                        AuthClient signInClient = manager.signInClient;
                        int contractType = signInClient.getImplementationType();
                        if (contractType == 0) {
                            throw null;
                        }
                        Intent intent;
                        // The shift by one maps each implementation type to an intent. Type 3
                        // gives the fallback intent with the APPAUTH_SIGN_IN action, type 4 the
                        // plain sign-in intent, and any other type the intent with the NO_IMPL
                        // action.
                        switch (contractType - 1) {
                            case 2:
                                SignInIntentFactory.logger.debug("getFallbackSignInIntent()", new Object[0]);
                                intent = SignInIntentFactory.createSignInIntent(signInClient.context, (GoogleSignInOptions) signInClient.options);
                                intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                                break;
                            case 3:
                                intent = SignInIntentFactory.createSignInIntent(signInClient.context, (GoogleSignInOptions) signInClient.options);
                                break;
                            default:
                                SignInIntentFactory.logger.debug("getNoImplementationSignInIntent()", new Object[0]);
                                intent = SignInIntentFactory.createSignInIntent(signInClient.context, (GoogleSignInOptions) signInClient.options);
                                intent.setAction("com.google.android.gms.auth.NO_IMPL");
                        }
                        // Request code 300 lets the activity recognise the sign-in result when
                        // that screen returns.
                        activity1.startActivityForResult(intent, 300);
                    }
                } else {
                    // An account is already stored, so it goes straight to the manager and no
                    // sign-in screen is shown.
                    activity.signInClient.connectAccount(account);
                }
                break;
            }
            case 1:
                if (activity.signedInAccount != null) {
                    DriveBackupManager backupManager = activity.signInClient;
                    SignInCallback callback = new SignInCallback(activity);
                    // silentSignIn is called on this client, so it must exist first.
                    if (backupManager.signInClient == null) {
                        backupManager.initSignInClient();
                    }
                    SignInTask task = backupManager.signInClient.silentSignIn();
                    // One ResultCallback type handles both outcomes, so success and failure both
                    // end in SignInCallback.
                    task.addSuccessListener(new ResultCallback(callback));
                    task.addFailureListener(new ResultCallback(callback));
                }
                break;
            default: {
                int flag = GoogleDriveBackupActivity.DEFAULT_FLAG;
                activity.onBackPressed();
                break;
            }
        }
    }
}
