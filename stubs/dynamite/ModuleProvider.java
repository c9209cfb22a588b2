// Stands for DynamiteModule.VersionPolicy.IVersions (renamed): the local and remote versions of a
// module.
package dynamite;

import android.content.Context;

public interface ModuleProvider {
    int getIdentifier(Context context, String moduleId);

    int getIdentifierFlag(Context context, String moduleId, boolean forceStaging);
}
