/*
 * Robolectric tests of the Drive backup screen against a local Drive server held by the test
 * application. A shared sign-in helper drives the add-account button through the sign-in activity
 * and waits for the backup folder to appear on the server. One test follows the periodic backup
 * work as sync is turned on, its interval is changed and sync is turned off. The other seeds a
 * document with one page file, signs in, turns sync on and checks the uploaded files, their parent
 * folder and the stored folder id.
 */
package com.galdetro.documentscanner;

import static com.galdetro.documentscanner.MainActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.TwoStatePreference;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.core.Document2;
import app.core.Page;

import com.galdetro.documentscanner.databases.AppDatabase;
import com.google.android.gms.auth.api.signin.SignInHubActivity;
import com.google.gson.JsonObject;

import drive.LocalDriveServer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class BackupJobTest {
    /** The Drive server that the host (TestMyApplication) started for the run. */
    private final LocalDriveServer drive = TestMyApplication.driveServer;

    /**
     * Names of every file on the local Drive server, in the order the server lists them.
     */
    private List<String> driveNames() {
        List<String> names = new ArrayList<>();
        for (JsonObject file : drive.listFiles()) {
            names.add(file.get("name").getAsString());
        }
        return names;
    }

    /** A device with a full battery and a validated network, so the worker's constraints hold. */
    private static void chargedAndOnline(Application app) {
        // The battery state is sent as a sticky broadcast, so a receiver registered after this
        // call still reads a level of 100 out of 100.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 100).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_FULL));
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The capabilities are attached to whatever network getActiveNetwork returns.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** Opens the backup screen with sync off and adds the account, as a user does. */
    private GoogleDriveBackupActivity signedIn(Application app) throws Exception {
        // Sync is stored as off before the activity is built, so a later click on backup_sync
        // turns it on rather than off.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("backup_sync", false).commit();
        GoogleDriveBackupActivity activity = Robolectric.buildActivity(GoogleDriveBackupActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.backup_account_setting_add).getVisibility());

        // Add account: the sign-in screen signs in the local account and hands it back.
        activity.findViewById(R.id.backup_account_setting_add).performClick();
        // The click starts the sign-in activity for a result. Its intent is captured here and
        // replayed into a real SignInHubActivity.
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SignInHubActivity.class.getName(), signIn.intent.getComponent().getClassName());
        Activity hub = Robolectric.buildActivity(SignInHubActivity.class, signIn.intent).setup().get();
        // The hub's result code and intent are delivered as the result of the captured request,
        // which completes sign-in in the backup activity.
        shadowOf(activity).receiveResult(signIn.intent, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        // The helper returns only after waiting for a file named Document Scanner to be on the
        // server.
        waitFor(() -> driveNames().contains("Document Scanner"));
        return activity;
    }

    /** The periodic backup work that is still to run (enqueued or running). */
    private static List<WorkInfo> pendingBackups(Application app) {
        List<WorkInfo> pending = new ArrayList<>();
        try {
            // Future.get's checked exceptions become an AssertionError, so a failed query fails
            // the test instead of counting as no work.
            for (WorkInfo info : WorkManager.getInstance(app).getWorkInfosByTag("PeriodicBackup").get()) {
                // Succeeded, failed and cancelled work counts as finished and is left out, so
                // cancelled work no longer counts as pending.
                if (!info.getState().isFinished()) {
                    pending.add(info);
                }
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return pending;
    }

    private static boolean onePendingBackupEvery(Application app, long millis) {
        List<WorkInfo> pending = pendingBackups(app);
        // True only for exactly one pending item with the given repeat interval. If the old
        // 15-minute work were still pending beside new hourly work, the size would be 2 and this
        // would return false, which is how the test tells a replacement from an addition.
        return pending.size() == 1 && pending.get(0).getPeriodicityInfo().getRepeatIntervalMillis() == millis;
    }

    @Test
    public void aNewIntervalReplacesTheBackupWorkAndTurningSyncOffCancelsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GoogleDriveBackupActivity activity = signedIn(app);
        PreferenceFragmentCompat settings = (PreferenceFragmentCompat)
                activity.getSupportFragmentManager().findFragmentById(R.id.backup_settings_panel);
        settings.findPreference("backup_sync").performClick();
        // Sync turned on with no interval chosen gives 15 * 60000 = 900000 ms, a 15-minute period.
        waitFor(() -> onePendingBackupEvery(app, 15 * 60000L));
        assertTrue(onePendingBackupEvery(app, 15 * 60000L));

        // A new interval: the 15-minute work is cancelled and hourly work takes its place.
        ((ListPreference) settings.findPreference("backup_interval")).setValue("60");
        // The hourly period is 60 * 60000 = 3600000 ms. If it differs, the message on the
        // following assert lists the pending work.
        waitFor(() -> onePendingBackupEvery(app, 60 * 60000L));
        assertTrue(pendingBackups(app).toString(), onePendingBackupEvery(app, 60 * 60000L));

        // Sync off: no backup work is left to run.
        settings.findPreference("backup_sync").performClick();
        // The click toggles the stored flag, so after the second click it reads false. The default
        // of true makes a missing key fail as well.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("backup_sync", true));
        waitFor(() -> pendingBackups(app).isEmpty());
        assertTrue(pendingBackups(app).toString(), pendingBackups(app).isEmpty());
    }

    @Test
    public void signInBacksTheDocumentsUpToDriveThroughThePeriodicWorker() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The battery and network are set up before sign-in, so the periodic worker's constraints
        // already hold when sync schedules it.
        chargedAndOnline(app);
        AppDatabase database = AppDatabase.getDatabase(app);
        Document2 document = new Document2();
        document.name = "Receipt 1";
        document.categoryId = 1;
        document.count = 1;
        document.createdAt = new Date();
        document.lastModified = new Date();
        database.documentDao().insertDocument(document);
        // The insert's result is not used; the generated id is read back through a query for the
        // document by name.
        int documentId = ((Document2) database.documentDao().getDocuments("Receipt 1", new Date(Long.MAX_VALUE), null, 1, 0).get(0)).id;
        Page page = new Page("", 1, documentId, "page1", "page1");
        database.pageDao().insertPage(page);
        // The image file is written where the page says it lives, with its folder created first,
        // so the worker has a file to upload.
        File image = new File(page.getImagePath(app));
        image.getParentFile().mkdirs();
        byte[] pixels = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        Files.write(image.toPath(), pixels);

        GoogleDriveBackupActivity activity = signedIn(app);
        // After sign-in the screen shows the local account's address and a logout button captioned
        // with the check-account text, and backup_enabled has been stored as true.
        assertEquals("user@localhost", ((TextView) activity.findViewById(R.id.backup_account_setting_email)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.backup_account_setting_logout).getVisibility());
        assertEquals(activity.getString(R.string.backup_check_account),
                ((TextView) activity.findViewById(R.id.backup_account_setting_logout)).getText().toString());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("backup_enabled", false));
        assertTrue(driveNames().toString(), driveNames().contains("Document Scanner"));
        // The backup switch shows the state that sign-in stored.
        PreferenceFragmentCompat settings = (PreferenceFragmentCompat)
                activity.getSupportFragmentManager().findFragmentById(R.id.backup_settings_panel);
        assertTrue(((TwoStatePreference) settings.findPreference("backup_enabled")).isChecked());

        // Turning sync on schedules the periodic DocumentSync work, which sends the document and its page.
        assertTrue(settings.findPreference("backup_sync").isEnabled());
        settings.findPreference("backup_sync").performClick();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("backup_sync", false));
        // An exception from the query is treated as no work yet, so the wait keeps going.
        waitFor(() -> {
            try {
                return !WorkManager.getInstance(app).getWorkInfosByTag("PeriodicBackup").get().isEmpty();
            } catch (Exception e) {
                return false;
            }
        });
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosByTag("PeriodicBackup").get();
        assertEquals(1, work.size());
        waitFor(() -> driveNames().contains("page1.jpg"));
        assertTrue(driveNames().toString(), driveNames().containsAll(List.of("Document Scanner", "Receipt 1", "page1.jpg")));
        // The document's folder is made inside the backup folder that sign-in found.
        String backupFolder = PreferenceManager.getDefaultSharedPreferences(app).getString("GOOGLE_BACKUP_FOLDER_ID_KEY", null);
        for (JsonObject file : drive.listFiles()) {
            if (file.get("name").getAsString().equals("page1.jpg")) {
                // The uploaded page holds as many bytes as were written, seven.
                assertEquals(pixels.length, drive.content(file.get("id").getAsString()).length);
            }
            if (file.get("name").getAsString().equals("Receipt 1")) {
                assertEquals(backupFolder, file.getAsJsonArray("parents").get(0).getAsString());
            }
        }
        // The worker also records the Drive folder id on the document's row.
        assertNotNull(database.documentDao().getDocumentById(documentId).googleDriveFolderId);
        // The run ends and the periodic work waits for its next period.
        waitFor(() -> {
            try {
                return WorkManager.getInstance(app).getWorkInfosByTag("PeriodicBackup").get().get(0).getState()
                        == WorkInfo.State.ENQUEUED;
            } catch (Exception e) {
                return false;
            }
        });
        assertEquals(WorkInfo.State.ENQUEUED,
                WorkManager.getInstance(app).getWorkInfosByTag("PeriodicBackup").get().get(0).getState());
    }
}
