// Stands for Glide's DownsampleStrategy under a machine-made name (joined to it): each constant
// wraps the real strategy (b = NONE: the image keeps its size).
package D1;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public class o_2 extends DownsampleStrategy {
    public static final o_2 b = new o_2(DownsampleStrategy.NONE);

    public final DownsampleStrategy strategy;

    public o_2(DownsampleStrategy strategy) {
        this.strategy = strategy;
    }

    @Override
    public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        return strategy.getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight);
    }

    @Override
    public SampleSizeRounding getSampleSizeRounding(int sourceWidth, int sourceHeight, int requestedWidth,
                                                    int requestedHeight) {
        return strategy.getSampleSizeRounding(sourceWidth, sourceHeight, requestedWidth, requestedHeight);
    }
}
