// Stands for Glide's EngineResource.ResourceListener (renamed): told when a resource is released.
package engine;

public interface ResourceListener {
    void onResourceReleased(Object key, Object resource);
}
