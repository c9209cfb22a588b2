// Stands for Glide's MultiModelLoaderFactory (renamed): wraps the real one; build(model, data)
// gives the real loader for that pair.
package app.bridge;

public class MultiModelLoaderFactory {
    public final com.bumptech.glide.load.model.MultiModelLoaderFactory factory;

    public MultiModelLoaderFactory(com.bumptech.glide.load.model.MultiModelLoaderFactory factory) {
        this.factory = factory;
    }

    public com.bumptech.glide.load.model.ModelLoader build(Class modelClass, Class dataClass) {
        return factory.build(modelClass, dataClass);
    }
}
