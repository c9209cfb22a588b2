package scaling;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * The downsampling strategies image loads use; PRESET is Glide's default.
 */
public final class ScaleStrategy {
    public static final DownsampleStrategy PRESET = DownsampleStrategy.DEFAULT;

    private ScaleStrategy() {
    }
}
