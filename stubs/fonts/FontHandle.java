// Stands for EmojiCompat's font-request config (renamed): loader is the EmojiLoader that fetches the
// emoji font from the provider that was found.
package fonts;

public class FontHandle {
    public final Object loader;

    public FontHandle(Object loader) {
        this.loader = loader;
    }
}
