/*
 * WorkManager worker that sets up a DriveBackupManager for the signed-in Google account together
 * with the app database's DAOs. startWork returns a future built around an EventRouter bound to
 * this worker. The worker also registers itself as a listener on the default shared preferences
 * and unregisters only in onStopped; its change handler does nothing.
 */
package com.galdetro.documentscanner.utilities.gdrive;

import app.paging.ContextHolder;

import prefs.PrefsHelper;

import futures.WorkResultFuture;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import work.BaseWorker;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.galdetro.documentscanner.databases.AppDatabase;

import app.core.DocumentDao;
import app.core.ResourceHolder;

import app.sync.EventRouter;

import concurrent.FutureHelper;

import cloud.zenvevia.DriveBackupManager;

import signin.AccountStore;

public class DocumentSync extends BaseWorker implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final DriveBackupManager googleDriveHelper;
    public final GoogleSignInAccount account;
    public final ResourceHolder documentDao;
    public final DocumentDao folderDao;
    public final ContextHolder preferences;
    public final SharedPreferences sharedPreferences;

    public DocumentSync(Context context, WorkerParameters params) {
        super(context, params);
        this.googleDriveHelper = new DriveBackupManager(context);
        this.preferences = new ContextHolder(context);
        AppDatabase database = AppDatabase.getDatabase(context);
        // documentDao receives the database's pageDao(), and folderDao receives its documentDao().
        this.documentDao = database.pageDao();
        this.folderDao = database.documentDao();
        this.sharedPreferences = PrefsHelper.getDefaultPreferences(context.getApplicationContext());
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);
        AccountStore accountStore = AccountStore.getInstance(context);
        GoogleSignInAccount signedInAccount;
        // The stored account is read under the store's lock
        synchronized (accountStore) {
            signedInAccount = (GoogleSignInAccount) accountStore.signedInAccount;
        }
        account = signedInAccount;
        // With no signed-in account, account stays null and the Drive client is never initialized,
        // though every other field is already set.
        if (account == null) return;
        googleDriveHelper.initDriveClient(account);
    }

    @NonNull
    @Override
    public final WorkResultFuture startWork() {
        // The EventRouter gets this worker, so it can reach the Drive helper, the DAOs and the
        // account through the public fields.
        return FutureHelper.create(new EventRouter(this, 9));
    }

    @Override
    public final void onStopped() {
        super.onStopped();
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {

    }
}
