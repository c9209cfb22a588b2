// Stands for Glide's AssetUriLoader.AssetFetcherFactory (renamed): joined to the real one;
// buildFetcher = createAssetFetcher.
package app.bridge;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.e_2;
import com.bumptech.glide.load.model.AssetUriLoader;

public interface AssetFetcherFactory extends AssetUriLoader.AssetFetcherFactory {
    /** The fetcher of path in assetManager. */
    e_2 createAssetFetcher(AssetManager assetManager, String path);

    @Override
    default DataFetcher buildFetcher(AssetManager assetManager, String path) {
        return createAssetFetcher(assetManager, path);
    }
}
