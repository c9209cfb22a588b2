// Stands for Glide's LocalUriFetcher family under a machine-made name: joined to the real
// fetchers (kind 0 ParcelFileDescriptor, 1 InputStream, 2 AssetFileDescriptor), or wrapping a
// fetcher already made.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

@SuppressWarnings({"rawtypes", "unchecked"})
public class a_2 implements e_2 {
    public final int kind;
    private final DataFetcher fetcher;

    /** A fetcher of uri through resolver, of the data type that kind names. */
    public a_2(ContentResolver resolver, Uri uri, int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                fetcher = new FileDescriptorLocalUriFetcher(resolver, uri);
                break;
            case 2:
                fetcher = new AssetFileDescriptorLocalUriFetcher(resolver, uri);
                break;
            default:
                fetcher = new StreamLocalUriFetcher(resolver, uri);
                break;
        }
    }

    /** Wraps a fetcher made elsewhere. */
    public a_2(DataFetcher fetcher) {
        this.kind = -1;
        this.fetcher = fetcher;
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
