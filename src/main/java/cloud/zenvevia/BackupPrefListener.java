/*
 * Listens for shared-preference changes and asks the owning BackupPreferenceFragment to refresh
 * its backup preferences when the changed key is "backup_enabled"; it ignores changes to any other
 * key.
 */
package cloud.zenvevia;

import android.content.SharedPreferences;

import com.galdetro.documentscanner.utilities.gdrive.BackupPreferenceFragment;

public final class BackupPrefListener implements android.content.SharedPreferences.OnSharedPreferenceChangeListener {
    public final BackupPreferenceFragment fragment;

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if ("backup_enabled".equals(key)) {
            this.fragment.updateBackupPreferences();
        }
    }

    public BackupPrefListener(BackupPreferenceFragment fragment) {
        this.fragment = fragment;
    }
}
