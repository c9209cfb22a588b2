// Stands for Glide's Options (renamed): wraps the real com.bumptech.glide.load.Options.
package app.load;

public class Options {
    public final com.bumptech.glide.load.Options options;

    public Options(com.bumptech.glide.load.Options options) {
        this.options = options;
    }

    public Options() {
        this(new com.bumptech.glide.load.Options());
    }
}
