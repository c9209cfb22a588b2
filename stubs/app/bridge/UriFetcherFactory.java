// Stands for Glide's UriLoader.LocalUriFetcherFactory (renamed): joined to the real one. Callers
// implement it in one of two forms (createDataFetcher or createFetcher); each passes to the other.
package app.bridge;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.a_2;
import com.bumptech.glide.load.data.e_2;
import com.bumptech.glide.load.model.UriLoader;

public interface UriFetcherFactory extends UriLoader.LocalUriFetcherFactory {
    /** The fetcher of uri; by default the one createFetcher makes. */
    default DataFetcher createDataFetcher(Uri uri) {
        return createFetcher(uri);
    }

    /** The fetcher of uri under the machine-named type; by default createDataFetcher's. */
    default e_2 createFetcher(Uri uri) {
        DataFetcher fetcher = createDataFetcher(uri);
        return fetcher instanceof e_2 ? (e_2) fetcher : new a_2(fetcher);
    }

    @Override
    default DataFetcher build(Uri uri) {
        return createDataFetcher(uri);
    }
}
