// Stands for Glide's EngineJobListener (renamed): told when a load job ends.
package engine;

public interface JobListener {
    void onJobComplete(LoadJob job, Object key, Object resource);

    void onJobCancelled(LoadJob job, Object key);
}
