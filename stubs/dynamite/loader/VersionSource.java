// Stands for DynamiteModule.VersionPolicy.IVersions (machine-renamed): the local and remote
// versions of a named module.
package dynamite.loader;

import android.content.Context;

public interface VersionSource {
    /** Version of the module bundled with the app, 0 when none. */
    int getLocalVersion(Context context, String moduleId);

    /** Version of the module the platform offers, 0 when none. */
    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
}
