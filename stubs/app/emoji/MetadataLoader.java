// Stands for EmojiCompat's MetadataRepoLoader (renamed): loads the emoji metadata and reports to
// the callback.
package app.emoji;

import app.support.LoaderCallback;

public interface MetadataLoader {
    void initialize(LoaderCallback callback);
}
