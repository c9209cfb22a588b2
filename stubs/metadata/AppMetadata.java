// Stands for Firebase's app metadata (renamed): the package name and version of the running app.
package metadata;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppMetadata {
    public final String packageName;
    public final String versionName;

    public AppMetadata(Context context) {
        this.packageName = context.getPackageName();
        String version = null;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
            // not installed as a package: no version
        }
        this.versionName = version;
    }
}
