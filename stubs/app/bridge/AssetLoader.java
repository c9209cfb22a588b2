// Stands for Glide's AssetUriLoader (renamed): joined to the real one; loads
// file:///android_asset/ Uris through the given fetcher factory.
package app.bridge;

import android.content.res.AssetManager;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.AssetUriLoader;

@SuppressWarnings({"rawtypes", "unchecked"})
public class AssetLoader implements ModelLoader {
    public final int kind;
    private final AssetUriLoader loader;

    public AssetLoader(int kind, AssetManager assetManager, AssetFetcherFactory factory) {
        this.kind = kind;
        this.loader = new AssetUriLoader(assetManager, factory);
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        return loader.buildLoadData((Uri) model, width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        return loader.handles((Uri) model);
    }
}
