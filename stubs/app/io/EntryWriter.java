// Stands for Crashlytics' MetaDataStore (renamed): writes a session's keys (map) and logs (list)
// as JSON files in the session's folder under dir.
package app.io;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public class EntryWriter {
    public final File dir;

    public EntryWriter(File dir) {
        this.dir = dir;
    }

    /** Writes the keys to keys (or internal-keys) in the session's folder. */
    public void writeMap(String sessionId, Map<?, ?> keys, boolean internal) {
        write(sessionId, internal ? "internal-keys" : "keys", new JSONObject(keys).toString());
    }

    /** Writes the entries (rollouts) to rollouts-state in the session's folder. */
    public void writeList(String sessionId, List<?> entries) {
        write(sessionId, "rollouts-state", new JSONArray(entries).toString());
    }

    private void write(String sessionId, String name, String json) {
        File folder = new File(dir, sessionId);
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            android.util.Log.w("FirebaseCrashlytics", "Error serializing " + name + " for session " + sessionId, e);
        }
    }
}
