/*
 * Preference screen that keeps the backup switch and its dependent options matched to the stored
 * "backup_enabled" value. After inflating the preferences it applies the stored state once. It
 * then registers a BackupPrefListener on the shared preferences, and onDestroy removes that
 * listener.
 */
package com.galdetro.documentscanner.utilities.gdrive;

import android.content.SharedPreferences;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.TwoStatePreference;

import com.galdetro.documentscanner.R;

import cloud.zenvevia.BackupPrefListener;

public class BackupPreferenceFragment extends PreferenceFragmentCompat {
    public BackupPrefListener backupListener;

    @Override
    public final void onCreatePreferences(android.os.Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.backup_preference, rootKey);
        updateBackupPreferences();

        SharedPreferences prefs = getPreferenceManager().getSharedPreferences();
        // updateBackupPreferences above does its own null check, so it still runs when there are
        // no shared preferences to listen to.
        if (prefs == null) return;
        // The listener is kept in a field because SharedPreferences holds registered listeners
        // only weakly; a local variable could be collected and stop receiving changes.
        backupListener = new BackupPrefListener(this);
        prefs.registerOnSharedPreferenceChangeListener(backupListener);
    }

    // The switch shows the stored backup state; the sync and interval options are only enabled
    // while backup is on
    public final void updateBackupPreferences() {
        final SharedPreferences prefs = getPreferenceManager().getSharedPreferences();
        if (prefs == null) return;
        boolean backupEnabled;
        try {
            backupEnabled = prefs.getBoolean("backup_enabled", false);
        } catch (NullPointerException ignored) { backupEnabled = false; }

        final TwoStatePreference backupPref = findPreference("backup_enabled");
        if (backupPref != null && backupPref.isChecked() != backupEnabled) {
            backupPref.setChecked(backupEnabled);
        }
        final Preference syncPref = findPreference("backup_sync");
        final Preference intervalPref = findPreference("backup_interval");
        // If either the sync or the interval preference is missing from the screen, neither one is
        // updated.
        if (syncPref != null && intervalPref != null) {
            // Each preference is written only when its state differs from backupEnabled.
            // setEnabled also notifies dependents and redraws.
            if (syncPref.isEnabled() != backupEnabled) {
                syncPref.setEnabled(backupEnabled);
            }
            if (intervalPref.isEnabled() != backupEnabled) {
                intervalPref.setEnabled(backupEnabled);
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Removes the listener registered in onCreatePreferences, if one was ever registered.
        super.onDestroy();
        final SharedPreferences prefs = getPreferenceManager().getSharedPreferences();
        if (prefs != null && backupListener != null)
            prefs.unregisterOnSharedPreferenceChangeListener(backupListener);
    }
}
