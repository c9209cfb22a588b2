/*
 * Manages the Google Drive backup settings. onCreate reads the signed-in Google account, wires the
 * toolbar and the sign-in and sign-out buttons, adds the preference fragment and updates the
 * account rows. Sign-in results arrive in onActivityResult under request code 300. While the
 * screen is resumed it listens for preference changes. Turning "backup_sync" on schedules a
 * periodic backup request whose period comes from "backup_interval". Turning it off, or changing
 * the interval, calls startBackupTask. Each resume also shows "last_backup_time" as a relative
 * age.
 */
package com.galdetro.documentscanner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.B_2;
import androidx.lifecycle.D_2;

import app.menu.MenuItemClickHandler;
import app.paging.ActivityCallback;
import app.paging.ContextHolder;
import app.scan.callbacks.BackupClickListener;
import app.scan.callbacks.BackupObserver;
import app.scan.callbacks.FragmentEventRelay;
import app.scan.callbacks.SignInCallback;
import app.scan.callbacks.TaskRunnable;

import cloud.zenvevia.DriveBackupManager;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.internal.ads.my;
import com.google.android.material.appbar.MaterialToolbar;
import com.galdetro.documentscanner.utilities.gdrive.BackupPreferenceFragment;
import com.galdetro.documentscanner.utilities.gdrive.DocumentSync;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import B3.A0_2;
import C8.l_2;
import C8.w_2;
import I.e_2;
import c1.d_2;
import c1.x_2;
import c1.z_2;
import d1.s;
import i.k_2;
import i.o_2;
import n1.h_2;
import p.n1_2;
import p0.N_2;
import p0.a_2;
import w3.V2_2;

public class GoogleDriveBackupActivity extends k_2 implements SharedPreferences.OnSharedPreferenceChangeListener {

    public static final int DEFAULT_FLAG = 0;

    public ContextHolder settingsHelper;
    public DriveBackupManager signInClient;
    /**
     * Read once in onCreate. updateBackupUi picks the signed-in or signed-out layout from it.
     */
    public GoogleSignInAccount signedInAccount;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        L0.x_2 delegateDefault = o_2.q;
        int compatFlag = n1_2.a;
        setContentView(R.layout.activity_settings_drive_backup);
        this.settingsHelper = new ContextHolder(this);
        this.signInClient = new DriveBackupManager(this);

        V2.i_2 storage = V2.i_2.C(this);
        GoogleSignInAccount account;
        // The account is read while holding the lock on the store object.
        synchronized (storage) {
            account = (GoogleSignInAccount) storage.D_3;
        }
        this.signedInAccount = account;

        // Let the window draw the system bar backgrounds
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        getWindow().setStatusBarColor(getResources().getColor(R.color.translucent));

        MaterialToolbar toolbar = findViewById(R.id.topbar_menu);
        toolbar.setOnMenuItemClickListener(new MenuItemClickHandler(10));
        toolbar.setNavigationOnClickListener(new BackupClickListener(this, 2));

        // The argument is only a default. A folder title saved under "GOOGLE_BACKUP_FOLDER_KEY"
        // takes precedence.
        setBackupFolderTitle(getString(R.string.drive_default_backup_folder));

        N_2 manager = B();
        a_2 transaction = new a_2(manager);
        transaction.h(R.id.backup_settings_panel, new BackupPreferenceFragment(), null);
        transaction.e(false);

        // Add click listeners to be able to change the sign in status
        findViewById(R.id.backup_account_setting_add).setOnClickListener(new BackupClickListener(this, 0));
        findViewById(R.id.backup_account_setting_logout).setOnClickListener(new BackupClickListener(this, 1));

        // Runs after the listeners are set, so the button visibility and the "backup_enabled" flag
        // match the account read above.
        updateBackupUi();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The inner catch turns a sign-in failure into a toast. The outer catch swallows anything
        // else and only prints the stack trace.
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == 300) {
                try {
                    signInClient.handleSignInResult(data, new SignInCallback(this));
                } catch (Exception e) {
                    settingsHelper.showToast("There was a problem signing into your Google account. Make sure you have updated Google Play Services.",
                            null, 0, 80, null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        setResult(Activity.RESULT_OK, new Intent());
        finish();

        super.onBackPressed();
    }

    public final void setBackupFolderTitle(String title) {
        String v = settingsHelper.getPref("GOOGLE_BACKUP_FOLDER_KEY", title);
        ((TextView) findViewById(R.id.backup_folder_setting)).setText(v);
    }

    /**
     * Puts the screen in its signed-out state: default folder stored, title reset, signed-out text
     * shown, add button visible and logout hidden.
     */
    public final void resetBackupFolder() {
        String folderId = getString(R.string.drive_default_backup_folder);
        ContextHolder helper = settingsHelper;
        // Called before helper.preferences is read, as it also is in onResume.
        helper.initPreferences();
        SharedPreferences.Editor editor = ((SharedPreferences) helper.preferences).edit();
        editor.putString("GOOGLE_BACKUP_FOLDER_ID_KEY", folderId);
        editor.apply();
        setBackupFolderTitle(getString(R.string.drive_default_backup_folder));

        String message = getString(R.string.signed_out_status);
        ((TextView) findViewById(R.id.backup_account_setting_email)).setText(message);

        findViewById(R.id.backup_account_setting_add).setVisibility(View.VISIBLE);
        findViewById(R.id.backup_account_setting_logout).setVisibility(View.GONE);
    }

    public final void updateBackupUi() {
        if (signedInAccount != null) {
            // As in onCreate, a saved folder title still wins over this literal.
            setBackupFolderTitle("Document Scanner");

            String englishText = signedInAccount.E;
            ((TextView) findViewById(R.id.backup_account_setting_email)).setText(englishText);

            findViewById(R.id.backup_account_setting_add).setVisibility(View.GONE);
            findViewById(R.id.backup_account_setting_logout).setVisibility(View.VISIBLE);
            // Keeps "backup_enabled" in step with whether an account is present; the else branch
            // writes false.
            this.setBackupEnabled(true);
        } else {
            this.setBackupEnabled(false);
            this.resetBackupFolder();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Registered here and removed in onPause, so preference changes are only acted on while
        // the screen is in front.
        getSharedPreferences(A0_2.b(this), 0).registerOnSharedPreferenceChangeListener(this);

        ContextHolder helper = settingsHelper;
        helper.initPreferences();
        SharedPreferences preferences = (SharedPreferences) helper.preferences;
        long lastBackupMillis;
        // A missing preferences object is treated like no recorded backup: the value -1 leaves the
        // label untouched.
        if (preferences == null) {
            lastBackupMillis = -1L;
        } else {
            lastBackupMillis = preferences.getLong("last_backup_time", -1L);
        }
        if (lastBackupMillis != -1) {

            TextView lastSyncedLabel = findViewById(R.id.backup_last_synced);
            // Show the time since the last backup in the largest whole unit
            long minutes = (System.currentTimeMillis() - lastBackupMillis) / 1000L / 60L;
            long hours = minutes / 60L;
            long days = hours / 24L;
            long weeks = days / 7L;
            long months = days / 30L;
            long years = days / 365L;
            String text = years > 0L ? years == 1L ? "1 year ago" : years + " years ago"
                    : months > 0L ? months == 1L ? "1 month ago" : months + " months ago"
                    : weeks > 0L ? weeks == 1L ? "1 week ago" : weeks + " weeks ago"
                    : days > 0L ? days == 1L ? "1 day ago" : days + " days ago"
                    : hours > 0L ? hours == 1L ? "1 hour ago" : hours + " hours ago"
                    : minutes > 0L ? minutes == 1L ? "1 minute ago" : minutes + " minutes ago" : "Just now";
            lastSyncedLabel.setText(text);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        getSharedPreferences(A0_2.b(this), 0).unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // An absent "backup_sync" value counts as on. Off calls startBackupTask with no callback,
        // and an interval change passes an ActivityCallback with mode 14.
        if ("backup_sync".equals(key)) {
            boolean isOn = sharedPreferences.getBoolean(key, true);
            if (isOn) schedulePeriodicBackup();
            else startBackupTask(null);
        } else if ("backup_interval".equals(key)) {
            startBackupTask(new ActivityCallback(this, 14));
        }
    }

    public final void startBackupTask(ActivityCallback callback) {
        Context context = this;
        s scheduler = s.d(context);
        // The runnable is handed to the scheduler's executor first. The task kept in its ref field
        // then gets a FragmentEventRelay listener built from this activity and the callback.
        TaskRunnable receiver = new TaskRunnable(scheduler);
        ((L0.x_2) ((l1.l_2) scheduler.d).C).execute(receiver);

        FragmentEventRelay listener = new FragmentEventRelay(this, callback);

        Executor executor;
        if (Build.VERSION.SDK_INT >= 28) {
            executor = e_2.a(context);
        } else {
            // Below API 28, the listener runs through a Handler on the main looper, so it executes
            // on the main thread.
            Handler handler = new Handler(context.getMainLooper());
            executor = new P.d_2(handler, 0);
        }

        h_2 task = (n1.j) receiver.ref;
        task.i(new my(16, task, listener), executor);
    }

    public final void schedulePeriodicBackup() {

        // Add properties to the request
        LinkedHashSet contentUriTriggers = new LinkedHashSet<>();

        Set immutableCopy;
        if (Build.VERSION.SDK_INT >= 24) {
            immutableCopy = l_2.I(contentUriTriggers);
        } else {
            immutableCopy = w_2.q;
        }

        d_2 constraints = new d_2(2, false, false, true, false,
                -1L, -1L, immutableCopy);

        SharedPreferences preferences = getSharedPreferences(A0_2.b(this), 0);
        int value;
        try {
            // The interval is stored as a string of minutes. 15 is used when the key is absent,
            // when the value is not a number, or when it is not stored as a string.
            value = Integer.parseInt(preferences.getString("backup_interval", "15"));
        } catch (NumberFormatException | ClassCastException e) {
            value = 15;
        }
        long interval = value;

        TimeUnit unit = TimeUnit.MINUTES;

        c1.r_2 builder = new c1.r_2(1, DocumentSync.class);
        l1.o_2 spec = (l1.o_2) builder.b;
        // The period and flex are raised to at least 900000 ms. Example: "5" gives 300000 ms, so
        // period, flex and spec.h all become 900000. "30" gives 1800000 ms, which is kept for the
        // period and the flex.
        long millis = unit.toMillis(interval);
        long minimum = 900000L;
        if (millis < 900000L) {
            z_2.a();
        }

        // The period is at least 15 minutes and the flex at least 5 minutes
        long period = millis < 900000L ? 900000L : millis;
        if (millis < 900000L) millis = 900000L;

        if (period < 900000L) z_2.a();
        spec.h = period >= 900000L ? period : minimum;
        if (millis < 300000L) z_2.a();
        if (millis > spec.h) z_2.a();
        // spec.i is computed by V2_2.c from the flex, 300000 and spec.h.
        spec.i = V2_2.c(millis, 300000L, spec.h);

        ((l1.o_2) builder.b).j = constraints;
        ((LinkedHashSet) builder.c).add("PeriodicBackup");
        x_2 backupCallback = (x_2) builder.b();


        // Both lookups use the same scheduler under the names "PeriodicBackup" and
        // "OneTimeBackup". The observer is tied to this activity and gets a flag starting at
        // false, the one-time lookup and the built request.
        B_2 periodicBackupRequest = s.d(this).e("PeriodicBackup");
        D_2 tempBackupRequest = s.d(this).e("OneTimeBackup");
        AtomicBoolean checkExistingPeriodicBackupRequests = new AtomicBoolean(false);
        periodicBackupRequest.e(this, new BackupObserver(this, checkExistingPeriodicBackupRequests, tempBackupRequest, backupCallback));
    }

    public final void setBackupEnabled(boolean value) {
        // Uses the same preference file name as the change listener registered in onResume.
        SharedPreferences preferences = getSharedPreferences(A0_2.b(this), 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("backup_enabled", value);
        editor.apply();
    }
}
