/*
 * Owns the Google sign-in client and the current Drive client, and turns callback-style requests
 * into Drive tasks. Each Drive operation is queued on the DriveClient's single-thread executor,
 * which completes a ResultCallback task. Listeners on that task then route success or failure to
 * the caller's callback. Until initDriveClient has run with an account, folder requests answer
 * null and delete requests answer false at once.
 */
package cloud.zenvevia;

import com.galdetro.documentscanner.R;

import app.paging.ContextHolder;
import app.pdf.SwitchedTask;
import app.scan.callbacks.DialogResultCallback;
import app.scan.callbacks.SignInCallback;
import app.sync.EventRouter;

import tasks.CallbackExecutors;
import tasks.ResultCallback;
import tasks.SignInTask;

import taskutil.TaskFactory;

import signin.AuthClient;
import signin.SignInResult;

import signinintent.SignInIntentFactory;

import logging.Logger;

import gmsutil.GmsUtils;

import apierror.StatusMapper;
import apiclient.ApiSettings;
import apidef.ApiDescriptor;
import authapi.AuthApis;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;

import remoteconfig.update.ConfigTaskCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DriveBackupManager {
    public final Context context;
    public final ContextHolder prefs;
    /**
     * Null until initDriveClient runs with a non-null account; each later such call replaces it.
     */
    public DriveClient driveClient;
    /**
     * Built once, by initSignInClient, from the constructor.
     */
    public AuthClient signInClient;

    /** System property naming the Drive REST root URL (default https://www.googleapis.com/). */
    public static final String ROOT_URL_PROPERTY = "drive.root.url";

    public DriveBackupManager(Context context) {
        this.context = context;
        this.prefs = new ContextHolder(context);
        this.initSignInClient();
    }

    /**
     * Looks up a folder by name with DriveFileTask mode 0, which yields the folder's id, or an
     * empty string when no folder matches. DialogResultCallback receives that value together with
     * folderName and parentId. Failures go to ConfigTaskCallback with code 15.
     */
    public final void findOrCreateFolder(String folderName, String parentId, IdCallback callback) {
        DriveClient client = this.driveClient;
        // Without a Drive client the callback gets null at once.
        if (client == null) {
            callback.onIdResult(null);
            return;
        }

        ResultCallback resultCallback = new ResultCallback();
        client.executor.execute(new DriveFileTask(client, folderName, resultCallback, 0));
        
        DialogResultCallback cb = new DialogResultCallback(this, folderName, parentId, callback);

        SignInTask signInTask = resultCallback.task;
        signInTask.addSuccessListener(CallbackExecutors.DEFAULT, cb::onSuccess);

        signInTask.addFailureListener(new ConfigTaskCallback(this, folderName, callback, 15));
    }

    /**
     * Creates a folder under parentId (root when empty); the callback gets its id, or null on
     * failure. Without a Drive client it gets null at once.
     */
    public final void createFolder(String folderName, String parentId, IdCallback callback) {
        DriveClient client = this.driveClient;
        if (client == null) {
            callback.onIdResult(null);
            return;
        }
        ResultCallback resultCallback = new ResultCallback();
        // parentId comes before folderName because CreateOrRenameTask in mode 0 reads its second
        // argument as the parent and its third as the name.
        client.executor.execute(new CreateOrRenameTask(client, parentId, folderName, resultCallback, 0));
        SignInTask signInTask = resultCallback.task;
        signInTask.addSuccessListener(CallbackExecutors.DEFAULT, result -> callback.onIdResult((String) result));
        // Failures take the same ConfigTaskCallback route, with the same code 15, as in
        // findOrCreateFolder.
        signInTask.addFailureListener(new ConfigTaskCallback(this, folderName, callback, 15));
    }

    /** Uses an already signed-in account: builds its Drive client. */
    public final void connectAccount(GoogleSignInAccount account) {
        initDriveClient(account);
    }

    /**
     * Deletes the Drive file whose id is passed as query, using DriveFileTask mode 1. EventRouter
     * with code 11 gets the completed task whether it succeeded or failed. An empty id completes
     * with false, and a "not found" error completes with true.
     */
    public final void deleteFile(String query, BooleanCallback callback) {
        DriveClient client = this.driveClient;
        if (client != null) {

            ResultCallback resultCallback = new ResultCallback();
            client.executor.execute(new DriveFileTask(client, query, resultCallback, 1));
            EventRouter router = new EventRouter(callback, 11);

            SignInTask signInTask = resultCallback.task;
            signInTask.addCompleteListener(router);
        } else {
            callback.onBoolResult(false);
        }
    }

    /**
     * Builds a Drive service for the account with the drive.file scope and installs it as the new
     * DriveClient. A null account returns early and leaves any existing client in place.
     */
    public final void initDriveClient(GoogleSignInAccount account) {
        if (account == null)
            return;

        Set<String> scopes = Collections.singleton("https://www.googleapis.com/auth/drive.file");
        Context ctx = this.context;
        GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(ctx, (java.util.Collection)scopes);

        String emailAddress = account.E;
        // When account.E is null, the credential gets no selected account.
        Account selectedAccount = emailAddress == null ?
                null :
                new Account(emailAddress, "com.google");
        credential.setSelectedAccount(selectedAccount);
        Drive drive = new Drive.Builder(
                new NetHttpTransport(),
                new GsonFactory(),
                credential
        )
                .setApplicationName((String)this.context.getString(R.string.drive_application_name))
                // A run points the client at a local Drive server through this property.
                .setRootUrl(System.getProperty(ROOT_URL_PROPERTY, Drive.DEFAULT_ROOT_URL))
                .build();


        // Each call replaces any previous client, shutting down its executor, and creates a new
        // single-thread executor.
        DriveClient previous = this.driveClient;
        // shutdown lets tasks already queued on the old executor run to completion but accepts no
        // new ones, so listeners on tasks already in flight still receive their results.
        if (previous != null && previous.executor instanceof ExecutorService) {
            ((ExecutorService) previous.executor).shutdown();
        }
        this.driveClient = new DriveClient(drive, Executors.newSingleThreadExecutor());
    }

    /**
     * Turns the sign-in activity's result Intent into a task, reading the "googleSignInAccount"
     * and "googleSignInStatus" extras. Success goes to SwitchedTask kind 14 and failure to
     * EventRouter code 12.
     */
    public final void handleSignInResult(Intent intent, SignInCallback callback) {
        Logger logger = SignInIntentFactory.logger;

        SignInResult signInResult;
        Status status;
        if (intent != null) {
            Status parcelableExtra = (Status) intent.getParcelableExtra("googleSignInStatus");
            GoogleSignInAccount acc = (GoogleSignInAccount)intent.getParcelableExtra("googleSignInAccount");
            // An account in the Intent takes precedence over any status extra and is paired with
            // Status.F.
            if (acc != null) {
                Status success = Status.F;
                signInResult = new SignInResult(acc, success);
            } else {
                // Without an account, the status extra is used, or Status.H when that extra is
                // absent; a null Intent also gets Status.H.
                if (parcelableExtra != null) {
                    status = parcelableExtra;
                } else {
                    status = Status.H;
                }

                signInResult = new SignInResult((GoogleSignInAccount)null, status);
            }
        } else {
            status = Status.H;
            signInResult = new SignInResult((GoogleSignInAccount)null, status);
        }

        status = signInResult.status;
        SignInTask signInTask;
        // The task succeeds only when the status passes j0() and an account is present; otherwise
        // GmsUtils turns the status into the task's exception.
        if (status.j0() && signInResult.account != null) {
            signInTask = TaskFactory.forResult(signInResult.account);
        } else {
            signInTask = TaskFactory.forException(GmsUtils.toException(status));
        }

        SwitchedTask onSuccess = new SwitchedTask(14, this, callback);
        signInTask.addSuccessListener(CallbackExecutors.DEFAULT, onSuccess::c);

        signInTask.addFailureListener(new EventRouter(callback, 12));
    }

    /**
     * Builds the sign-in client by extending the default options GoogleSignInOptions.L with the
     * drive.file scope and then rebuilding those options.
     */
    public final void initSignInClient() {

        GoogleSignInOptions options = GoogleSignInOptions.L;
        GmsUtils.checkNotNull(options);
        Scope scope;
        Scope excludedScope;
        // The scopes are copied into a new HashSet so that the shared default options stay
        // unchanged.
        Set scopes = (Set) (new HashSet(options.C));
        scope = new Scope(1, "https://www.googleapis.com/auth/drive.file");
        Scope[] extraScopes = new Scope[0];


        scopes.add((Scope)scope);
        scopes.addAll(Arrays.asList(extraScopes));
        scopes.add(GoogleSignInOptions.M);

        // When scope P is present, scope O is removed from the set.
        if (scopes.contains(GoogleSignInOptions.P)) {
            excludedScope = GoogleSignInOptions.O;

            if (scopes.contains(excludedScope)) {
                scopes.remove(excludedScope);
            }
        }

        // By this point the set already holds the drive.file scope, so it is never empty, and N is
        // added whenever options.E is set.
        if (options.E && (options.D == null || !scopes.isEmpty())) {
            scopes.add(GoogleSignInOptions.N);
        }

        // These options are built as version 3 with the merged scope list; the remaining fields
        // are copied from the defaults, with J passed through k0.
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions(3,
                new ArrayList(scopes), options.D, options.E, options.F, options.G, options.H, options.I, GoogleSignInOptions.k0(options.J), options.K);

        GoogleSignInOptions gSOptions = googleSignInOptions;
        StatusMapper config = new StatusMapper(23);
        Looper looper = Looper.getMainLooper();
        // The API settings bind the client to the main looper.
        ApiSettings t = new ApiSettings(config, looper);
        ApiDescriptor holder = AuthApis.SIGN_IN_API;

        Context ctx = this.context;

        AuthClient GoogleSignInClient = new AuthClient(ctx, holder, gSOptions, t);
        AuthClient client = GoogleSignInClient;


        this.signInClient = client;
    }
}
