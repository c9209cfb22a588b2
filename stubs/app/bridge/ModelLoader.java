// Stands for Glide's ModelLoader (renamed): joined to com.bumptech.glide.load.model.ModelLoader.
package app.bridge;

public interface ModelLoader extends com.bumptech.glide.load.model.ModelLoader {
}
