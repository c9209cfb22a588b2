// Stands for Play services' version lookup (renamed): the installed Google Play services version
// code, 0 when it is not installed (as here).
package playservices;

import android.content.Context;
import android.content.pm.PackageManager;

public final class ServiceVersions {
    public static final String PACKAGE = "com.google.android.gms";

    private ServiceVersions() {
    }

    /** The version code of Google Play services, or 0 when it is missing. */
    public static int getVersion(Context context) {
        if (context == null) {
            return 0;
        }
        try {
            return context.getPackageManager().getPackageInfo(PACKAGE, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
