// Stands for DynamiteModule's version lookups (renamed). No Play services here: the local version
// is the one the app's manifest meta-data names (0 when none), and no remote module exists (0).
package dynamite;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class ModuleLoader {
    private ModuleLoader() {
    }

    /** The module's local version: meta-data "com.google.android.gms.dynamite.descriptors.<id>". */
    public static int lookupIdentifier(Context context, String moduleId) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            return meta == null ? 0 : meta.getInt("com.google.android.gms.dynamite.descriptors." + moduleId, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** The remote version from Google Play services: none can be had here. */
    public static int lookupIdentifierFlag(Context context, String moduleId, boolean forceStaging) {
        return 0;
    }
}
