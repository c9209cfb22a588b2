// Stands for FirebaseApp (renamed): the app's Firebase instance; here it holds the context, its
// name and the automatic data-collection setting (on by default, as in Firebase).
package core;

import android.content.Context;

public class AppInstance {
    public final Context context;
    public final String name;
    private volatile boolean collectionEnabled = true;

    public AppInstance(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    /** Whether automatic data collection is on. */
    public boolean isCollectionEnabled() {
        return collectionEnabled;
    }

    public void setCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }
}
