// Stands for Glide's GifOptions under a machine-made name (b = DISABLE_ANIMATION).
package H1;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.gif.GifOptions;

public final class j {
    public static final Option<Boolean> b = GifOptions.DISABLE_ANIMATION;

    private j() {
    }
}
