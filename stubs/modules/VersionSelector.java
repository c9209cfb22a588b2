// Stands for DynamiteModule.VersionPolicy under the name select(): the same policy as
// dynamite.loader.VersionPolicy, whose createResult it serves.
package modules;

import android.content.Context;

import com.google.android.gms.internal.ads.v_2;

import dynamite.loader.VersionPolicy;
import dynamite.loader.VersionSource;

public interface VersionSelector extends VersionPolicy {
    v_2 select(Context context, String moduleId, VersionSource versions);

    @Override
    default v_2 createResult(Context context, String moduleId, VersionSource versions) {
        return select(context, moduleId, versions);
    }
}
