// Stands for EmojiCompatInitializer's loader callback (renamed): passes the outcome on to handler
// and shuts the loader's executor down either way.
package emoji;

import app.support.LoaderCallback;

import java.util.concurrent.ThreadPoolExecutor;

public class LoadCallback {
    public final LoaderCallback handler;
    public final ThreadPoolExecutor executor;

    public LoadCallback(LoaderCallback handler, ThreadPoolExecutor executor) {
        this.handler = handler;
        this.executor = executor;
    }

    public void onLoaded(Object metadata) {
        try {
            handler.onLoaded(metadata);
        } finally {
            executor.shutdown();
        }
    }

    public void onFailed(Throwable error) {
        try {
            handler.onFailed(error);
        } finally {
            executor.shutdown();
        }
    }
}
