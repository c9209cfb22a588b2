// Stands for In-App Messaging's ProtoStorageClient (renamed): the app-private file a proto message
// is kept in.
package app.sync;

import android.content.Context;

public class ProtoFileStore {
    public final Context context;
    public final String fileName;

    public ProtoFileStore(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
