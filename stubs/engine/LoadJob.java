// Stands for Glide's EngineJob (renamed): runs a LoadTask on one of its executors and tells the
// listener when it ends.
package engine;

import executors.TaskExecutor;
import pooling.JobPool;

public final class LoadJob {
    public final TaskExecutor diskCacheExecutor;
    public final TaskExecutor sourceExecutor;
    public final TaskExecutor sourceUnlimitedExecutor;
    public final TaskExecutor animationExecutor;
    public final JobListener listener;
    public final ResourceListener resourceListener;
    public final JobPool pool;
    public Object key;
    private volatile boolean cancelled;

    public LoadJob(TaskExecutor diskCacheExecutor, TaskExecutor sourceExecutor, TaskExecutor sourceUnlimitedExecutor,
            TaskExecutor animationExecutor, JobListener listener, ResourceListener resourceListener, JobPool pool) {
        this.diskCacheExecutor = diskCacheExecutor;
        this.sourceExecutor = sourceExecutor;
        this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
        this.animationExecutor = animationExecutor;
        this.listener = listener;
        this.resourceListener = resourceListener;
        this.pool = pool;
    }

    /** Runs task on the source executor; the listener is told of its end with its result. */
    public void start(Object key, LoadTask task, java.util.concurrent.Callable<Object> result) {
        this.key = key;
        sourceExecutor.execute(() -> {
            if (cancelled) {
                return;
            }
            task.run();
            Object resource = null;
            try {
                resource = result != null ? result.call() : null;
            } catch (Exception ignored) {
                // a failed load completes with no resource
            }
            if (!cancelled) {
                listener.onJobComplete(this, key, resource);
            }
        });
    }

    public void cancel() {
        if (!cancelled) {
            cancelled = true;
            listener.onJobCancelled(this, key);
        }
    }
}
