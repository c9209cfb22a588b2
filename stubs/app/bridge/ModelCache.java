// Stands for Glide's ModelCache (renamed): joined to the real one, an LRU cache of models by
// size.
package app.bridge;

@SuppressWarnings("rawtypes")
public class ModelCache extends com.bumptech.glide.load.model.ModelCache {
    public final int kind;

    public ModelCache(long size, int kind) {
        super(size);
        this.kind = kind;
    }
}
