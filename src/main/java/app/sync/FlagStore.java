/*
 * Thin wrapper over the private shared preferences file fiam_device_flags; DeviceFlags reads its
 * flags through getBoolean.
 */
package app.sync;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The in-app messaging flags kept in their own shared preferences file.
 */
public class FlagStore {
    public final SharedPreferences preferences;

    public FlagStore(Context context) {
        this.preferences = context.getSharedPreferences("fiam_device_flags", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean fallback) {
        return preferences.getBoolean(key, fallback);
    }

    public void putBoolean(String key, boolean value) {
        // apply() writes to disk in the background, but the next getBoolean already sees the new
        // value.
        preferences.edit().putBoolean(key, value).apply();
    }
}
