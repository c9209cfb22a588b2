// Stands for AndroidX ContentInfoCompat.Compat (renamed): read access to a ContentInfo's parts.
package app.content;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoAccess {
    ClipData getClip2();

    int getFlags2();

    int getSource2();

    /** The platform ContentInfo, where there is one. */
    ContentInfo getContentInfo();
}
