// Stands for Glide's local-Uri stream loader (renamed): content:, file: and android.resource:
// Uris are opened through the context's content resolver.
package app.bridge;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.signature.ObjectKey;

import java.io.IOException;
import java.io.InputStream;

public class ContextLoader implements ModelLoader {
    public final Context context;
    public final int kind;

    public ContextLoader(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public boolean handles(Object model) {
        if (!(model instanceof Uri)) {
            return false;
        }
        String scheme = ((Uri) model).getScheme();
        return "content".equals(scheme) || "file".equals(scheme) || "android.resource".equals(scheme);
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        final Uri uri = (Uri) model;
        return new LoadData(new ObjectKey(uri), new DataFetcher() {
            private InputStream stream;

            @Override
            public void loadData(Priority priority, DataCallback callback) {
                try {
                    // Contact Uris are opened like any other content Uri here, while Glide's
                    // StreamLocalUriFetcher opens the contact's photo stream for them.
                    stream = context.getContentResolver().openInputStream(uri);
                    if (stream == null) {
                        callback.onLoadFailed(new IOException("No stream for " + uri));
                        return;
                    }
                    callback.onDataReady(stream);
                } catch (IOException e) {
                    callback.onLoadFailed(e);
                }
            }

            @Override
            public void cleanup() {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException ignored) {
                    }
                }
            }

            @Override
            public void cancel() {
            }

            @Override
            public Class getDataClass() {
                return InputStream.class;
            }

            @Override
            public DataSource getDataSource() {
                return DataSource.LOCAL;
            }
        });
    }
}
