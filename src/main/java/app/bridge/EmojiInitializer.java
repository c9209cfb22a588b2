/*
 * Adapts one object to three roles chosen by a kind code: a model loader factory, an opener that
 * turns raw resource ids into AssetFileDescriptors, and an emoji metadata loader. createFactory
 * reads the kind set by a constructor to pick the loader it builds. Kind 0 passes this object to
 * ResourceModelLoader as its opener, and initialize hands loading to a TaskRunnable on a private
 * executor.
 */
package app.bridge;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.common.Checks;
import app.emoji.MetadataLoader;
import app.emoji.NamedThreadFactory;
import app.support.LoaderCallback;
import app.work.TaskRunnable;

public final class EmojiInitializer implements ModelLoaderFactory, ResourceOpener, MetadataLoader {
    /**
     * Set once by a constructor; createFactory switches on it, and the two-argument constructor
     * uses it to decide how strictly the context is checked.
     */
    public final int kind;

    public final Context context;

    /**
     * Stores the context as passed, without switching to its application context as the
     * two-argument constructor does.
     */
    public EmojiInitializer(Context context, int i, boolean z) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public Class getDataClass() {
        return AssetFileDescriptor.class;
    }

    @Override
    public void initialize(LoaderCallback t) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        LinkedBlockingDeque linkedBlockingDeque = new LinkedBlockingDeque();

        // With no core threads, at most one worker and an unbounded queue, submitted tasks run one
        // at a time on a single thread. Allowing core timeout lets that thread stop after 15 idle
        // seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, linkedBlockingDeque, threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);

        threadPoolExecutor.execute(new TaskRunnable(this, t, threadPoolExecutor, 8));
    }

    @Override
    public void closeResource(Object data) throws IOException {
        ((AssetFileDescriptor) data).close();
    }

    @Override
    public Object loadResource(Resources resources, int id, Resources.Theme theme) {
        // The descriptor returned here is the data that closeResource later closes.
        return resources.openRawResourceFd(id);
    }

    @Override
    public ModelLoader createFactory(MultiModelLoaderFactory multiFactory) {
        switch (this.kind) {
            case 0:
                return new ResourceModelLoader(this.context, this);

            case 1:
                return new ContextLoader(this.context, 0);

            default:
                // Other kinds take Integer-to-AssetFileDescriptor loading from the multi-factory
                // instead of using this object as the opener.
                return new ResourceModelLoader(this.context, multiFactory.build(Integer.class, AssetFileDescriptor.class));
        }
    }

    public EmojiInitializer(Context context, int i) {
        this.kind = i;

        // Kind 4 keeps the application context without null checks. Every other kind requires both
        // the context and its application context to be non-null.
        switch (i) {
            case 4:
                this.context = context.getApplicationContext();
                return;
            default:
                Checks.checkNotNull(context);
                Context applicationContext = context.getApplicationContext();
                Checks.checkNotNull(applicationContext);
                this.context = applicationContext;
                return;
        }
    }
}
