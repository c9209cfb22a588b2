// Stand-in for the multidex installer (MultiDex.install). The VM here loads every class of the app
// from one class path, so there are no secondary dex files to add; install records that it ran.
package bootstrap;

import android.content.Context;
import android.util.Log;

public final class ClassLoaderSetup {
    private static boolean installed;

    private ClassLoaderSetup() {
    }

    public static synchronized void install(Context context) {
        if (installed) {
            return;
        }
        installed = true;
        Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
    }
}
