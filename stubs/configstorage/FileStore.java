// Stands for Remote Config's ConfigStorageClient: the app-private file a config container is
// stored in.
package configstorage;

import android.content.Context;

/**
 * A config file in the app's files folder.
 */
public class FileStore {
    public final Context context;
    public final String fileName;

    public FileStore(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
