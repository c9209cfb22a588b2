// Stands for EmojiCompat's MetadataRepoLoaderCallback (renamed): told the loaded metadata or the
// failure.
package app.support;

public abstract class LoaderCallback {
    public abstract void onLoaded(Object metadataRepo);

    public abstract void onFailed(Throwable throwable);
}
