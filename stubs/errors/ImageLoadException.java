// Stands for Glide's GlideException as the app's load listeners receive it: why an image load
// failed.
package errors;

public class ImageLoadException extends Exception {
    public ImageLoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
