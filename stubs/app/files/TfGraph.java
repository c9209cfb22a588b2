// Stands for Crashlytics' FileStore (renamed): the directory holding its files (settings cache).
package app.files;

import android.content.Context;

import java.io.File;

public class TfGraph {
    public final File directory;

    public TfGraph(Context context) {
        this(new File(context.getFilesDir(), ".com.google.firebase.crashlytics.files.v1"));
    }

    public TfGraph(File directory) {
        this.directory = directory;
        directory.mkdirs();
    }
}
