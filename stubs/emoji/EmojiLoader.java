// Stands for EmojiCompat's MetadataRepoLoader (renamed): loads the emoji font and reports to callback.
package emoji;

public interface EmojiLoader {
    void load(LoadCallback callback);
}
