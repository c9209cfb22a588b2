package app.imaging.options;

/**
 * Options of an image load; DEFAULT asks for the image as stored, with no extra transformation.
 */
public final class LoadOptions {
    public static final LoadOptions DEFAULT = new LoadOptions();
}
