// Stands for Remote Config's ConfigCacheClient: one stored container (fetched, active or
// defaults) read once from its file and kept as a completed task; writes go through the file.
package configstorage;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import taskutil.TaskHelper;
import tasks.SignInTask;

/**
 * Cached access to a stored config container.
 */
public class EncryptedFileTarget {
    public final Executor executor;
    public final FileStore fileStore;
    /** The current load (or written content); null before the first load. */
    public SignInTask pending;
    /** Values read from the container, by key. */
    public final Map<String, Object> cache = new HashMap<>();

    public EncryptedFileTarget(Executor executor, FileStore fileStore) {
        this.executor = executor;
        this.fileStore = fileStore;
    }

    /** The container (null when none is stored), read from the file on first use or after a failure. */
    public synchronized SignInTask load() {
        if (pending == null || (pending.isComplete() && !pending.isSuccessful())) {
            pending = TaskHelper.callAsync(executor, this::read);
        }
        return pending;
    }

    /** Reads the stored container, or null when there is none or it is not valid JSON. */
    public FileContent2 read() throws java.io.IOException {
        synchronized (fileStore) {
            try (FileInputStream in = fileStore.context.openFileInput(fileStore.fileName)) {
                byte[] data = new byte[in.available()];
                int off = 0;
                while (off < data.length) {
                    int n = in.read(data, off, data.length - off);
                    if (n < 0) {
                        break;
                    }
                    off += n;
                }
                return FileContent2.fromJson(new JSONObject(new String(data, 0, off, "UTF-8")));
            } catch (FileNotFoundException | JSONException e) {
                return null;
            }
        }
    }

    /** Writes content to the file (the cached load is updated by CacheUpdater). */
    public Object write(FileContent2 content) throws java.io.IOException {
        synchronized (fileStore) {
            try (FileOutputStream out = fileStore.context.openFileOutput(fileStore.fileName, 0)) {
                out.write(content.content.toString().getBytes("UTF-8"));
            }
        }
        return null;
    }
}
