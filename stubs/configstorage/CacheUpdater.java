// Stands for Remote Config's ConfigCacheClient put-continuation: once content is written, the
// cached load becomes that content.
package configstorage;

import taskutil.TaskHelper;
import tasks.SignInTask;
import tasks.TaskCallback;

/**
 * Sets a target's cached load to the written content.
 */
public final class CacheUpdater implements TaskCallback {
    public final EncryptedFileTarget target;
    public final FileContent2 content;

    public CacheUpdater(EncryptedFileTarget target, FileContent2 content) {
        this.target = target;
        this.content = content;
    }

    @Override
    public SignInTask then(Object ignored) {
        synchronized (target) {
            target.pending = TaskHelper.completed(content);
        }
        return target.pending;
    }
}
