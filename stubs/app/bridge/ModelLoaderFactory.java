// Stands for Glide's ModelLoaderFactory (renamed): joined to the real one; build(real factory)
// = createFactory(wrapped factory).
package app.bridge;

public interface ModelLoaderFactory extends com.bumptech.glide.load.model.ModelLoaderFactory {
    ModelLoader createFactory(MultiModelLoaderFactory multiFactory);

    @Override
    default com.bumptech.glide.load.model.ModelLoader build(com.bumptech.glide.load.model.MultiModelLoaderFactory multiFactory) {
        return createFactory(new MultiModelLoaderFactory(multiFactory));
    }

    @Override
    default void teardown() {
    }
}
