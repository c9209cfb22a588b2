// Stands for DynamiteModule.VersionPolicy (machine-renamed): picks local or remote module code.
package dynamite.loader;

import android.content.Context;

public interface VersionPolicy {
    /** Reads both versions from versions and says which one to load. */
    com.google.android.gms.internal.ads.v_2 createResult(Context context, String moduleId, VersionSource versions);
}
