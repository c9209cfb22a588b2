// Stands for the Mobile Ads SDK's main-thread handler holder (zzcgi.zza).
package adutil;

import android.os.Handler;
import android.os.Looper;

/**
 * The ads main-thread handler.
 */
public final class Platform {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private Platform() {
    }
}
