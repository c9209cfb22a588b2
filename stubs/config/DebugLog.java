// Stands for a size limit (width x height) given to image loads: Glide's target size override.
package config;

/** Largest width and height a loaded image may have. */
public class DebugLog {
    public final int width;
    public final int height;

    public DebugLog(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
