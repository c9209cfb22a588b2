// Stands for Glide's pool of EngineJobs (androidx Pools.Pool, renamed): a synchronized pool.
package pooling;

import androidx.core.util.Pools;

public class JobPool extends Pools.SynchronizedPool<Object> {
    public JobPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
