package app.sync;

import java.util.Set;

/**
 * Preloads the images of fetched in-app message campaigns through its loader.
 */
public class ImagePreloader {

    /** Fetches image URLs ahead of display. */
    public interface Loader {
        void preload(Set urls);
    }

    public final Loader loader;

    public ImagePreloader(Loader loader) {
        this.loader = loader;
    }
}
