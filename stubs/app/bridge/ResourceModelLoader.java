// Stands for Glide's ResourceLoader / DirectResourceLoader (renamed): loads an Integer resource
// id, either directly through a ResourceOpener or as an android.resource:// Uri through a real
// Glide loader.
package app.bridge;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.signature.ObjectKey;

public class ResourceModelLoader implements ModelLoader {
    public final Resources resources;
    public final Resources.Theme theme;
    /** A ResourceOpener or a com.bumptech.glide.load.model.ModelLoader of Uri. */
    public final Object delegate;

    public ResourceModelLoader(Context context, Object delegate) {
        this.resources = context.getResources();
        this.theme = context.getTheme();
        this.delegate = delegate;
    }

    public ResourceModelLoader(Resources resources, Object delegate) {
        this.resources = resources;
        this.theme = null;
        this.delegate = delegate;
    }

    @Override
    public boolean handles(Object model) {
        return model instanceof Integer;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        final int id = (Integer) model;
        if (delegate instanceof ResourceOpener) {
            final ResourceOpener opener = (ResourceOpener) delegate;
            return new LoadData(new ObjectKey(model), new DataFetcher() {
                private Object data;

                @Override
                public void loadData(Priority priority, DataCallback callback) {
                    try {
                        data = opener.loadResource(resources, id, theme);
                        callback.onDataReady(data);
                    } catch (Resources.NotFoundException e) {
                        callback.onLoadFailed(e);
                    }
                }

                @Override
                public void cleanup() {
                    if (data != null) {
                        try {
                            opener.closeResource(data);
                        } catch (java.io.IOException ignored) {
                        }
                    }
                }

                @Override
                public void cancel() {
                }

                @Override
                public Class getDataClass() {
                    return opener.getDataClass();
                }

                @Override
                public DataSource getDataSource() {
                    return DataSource.LOCAL;
                }
            });
        }
        Uri uri;
        try {
            uri = Uri.parse("android.resource://" + resources.getResourcePackageName(id) + '/'
                    + resources.getResourceTypeName(id) + '/' + resources.getResourceEntryName(id));
        } catch (Resources.NotFoundException e) {
            // An id with no resource gives null here without logging; Glide's ResourceLoader also
            // returns null, but first logs a warning.
            return null;
        }
        return ((com.bumptech.glide.load.model.ModelLoader) delegate).buildLoadData(uri, width, height, options);
    }
}
