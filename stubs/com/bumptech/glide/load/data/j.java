// Stands for Glide's AssetPathFetcher family under a machine-made name: joined to the real
// fetchers (kind 0 ParcelFileDescriptor, 1 InputStream) of a path in the app's assets.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

@SuppressWarnings({"rawtypes", "unchecked"})
public class j implements e_2 {
    public final int kind;
    private final DataFetcher fetcher;

    public j(AssetManager assetManager, String path, int kind) {
        this.kind = kind;
        if (kind == 0) {
            fetcher = new FileDescriptorAssetPathFetcher(assetManager, path);
        } else {
            fetcher = new StreamAssetPathFetcher(assetManager, path);
        }
    }

    @Override
    public void loadData(Priority priority, DataCallback callback) {
        fetcher.loadData(priority, callback);
    }

    @Override
    public void cleanup() {
        fetcher.cleanup();
    }

    @Override
    public void cancel() {
        fetcher.cancel();
    }

    @Override
    public Class getDataClass() {
        return fetcher.getDataClass();
    }

    @Override
    public DataSource getDataSource() {
        return fetcher.getDataSource();
    }
}
