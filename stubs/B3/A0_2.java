// Stands for androidx.preference.PreferenceManager's default-preferences name under its machine-made
// name: b(context) is the name of the default shared preferences file.
package B3;

import android.content.Context;

public final class A0_2 {
    private A0_2() {
    }

    /** getDefaultSharedPreferencesName: "<package>_preferences". */
    public static String b(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
