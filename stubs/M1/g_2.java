// Stands for Glide's RequestOptions under a machine-made name (joined to BaseRequestOptions through
// M1.a_2): d = diskCacheStrategy.
package M1;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class g_2 extends a_2 {

    /** diskCacheStrategy(strategy). */
    public a_2 d(DiskCacheStrategy strategy) {
        return diskCacheStrategy(strategy);
    }
}
