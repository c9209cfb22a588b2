// Stands for Glide's UriLoader (renamed): joined to the real one; loads content:, file: and
// android.resource: Uris through the given fetcher factory.
package app.bridge;

import android.net.Uri;

import com.bumptech.glide.load.Options;

@SuppressWarnings({"rawtypes", "unchecked"})
public class UriLoader implements ModelLoader {
    private final com.bumptech.glide.load.model.UriLoader loader;

    public UriLoader(UriFetcherFactory factory) {
        this.loader = new com.bumptech.glide.load.model.UriLoader(factory);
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
