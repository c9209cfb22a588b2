// Stands for Glide's ByteArrayLoader (renamed): joined to the real one, loads byte[] models through
// the converter.
package app.bridge;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ByteArrayLoader;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ConvertingLoader implements ModelLoader {
    public final int kind;
    private final ByteArrayLoader loader;

    public ConvertingLoader(DataConverter converter, int kind) {
        this.kind = kind;
        this.loader = new ByteArrayLoader(converter);
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        return loader.buildLoadData((byte[]) model, width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        return model instanceof byte[];
    }
}
