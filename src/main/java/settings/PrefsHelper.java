package settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Name and instance of the default shared preferences file ("package_preferences").
 */
public final class PrefsHelper {
    private PrefsHelper() {
    }

    public static String getPrefsName(Context context) {
        return context.getPackageName() + "_preferences";
    }

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(getPrefsName(context), Context.MODE_PRIVATE);
    }
}
