package com.galdetro.documentscanner.utilities.gdrive;

import android.content.SharedPreferences;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.galdetro.documentscanner.R;

import cloud.zenvevia.BackupPrefListener;

public class BackupPreferenceFragment extends PreferenceFragmentCompat {
    public BackupPrefListener backupListener;

    /**
     * Sets the initial enabled state first, then listens for later changes. Without shared
     * preferences, no listener is registered.
     */
    @Override
    public final void n0(String rootKey) {
        p0(R.xml.backup_preference, rootKey);
        updateBackupPreferences();

        SharedPreferences prefs = A0.e();
        if (prefs == null) return;
        backupListener = new BackupPrefListener(this);
        prefs.registerOnSharedPreferenceChangeListener(backupListener);
    }

    // The sync and interval options are only enabled while backup is on
    public final void updateBackupPreferences() {
        final SharedPreferences prefs = A0.e();
        if (prefs == null) return;
        boolean backupEnabled;
        try {
            // A missing key, or a NullPointerException while reading, counts as backup off.
            backupEnabled = prefs.getBoolean("backup_enabled", false);
        } catch (NullPointerException ignored) { backupEnabled = false; }

        final Preference syncPref = m0("backup_sync");
        final Preference intervalPref = m0("backup_interval");
        if (syncPref != null && intervalPref != null) {
            // Each preference is written only when its state differs from backupEnabled.
            if (syncPref.P != backupEnabled) {
                syncPref.P = backupEnabled;
                syncPref.i(syncPref.v());
                syncPref.h();
            }
            if (intervalPref.P != backupEnabled) {
                intervalPref.P = backupEnabled;
                intervalPref.i(intervalPref.v());
                intervalPref.h();
            }
        }
    }

    @Override
    public final void P() {
        // Removes the listener registered in n0, if one was ever registered.
        g0 = true;
        final SharedPreferences prefs = A0.e();
        if (prefs != null && backupListener != null)
            prefs.unregisterOnSharedPreferenceChangeListener(backupListener);
    }
}
