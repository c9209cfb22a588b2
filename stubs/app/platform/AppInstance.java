// Stands for com.google.firebase.FirebaseApp (the default app) as Firebase Performance reads it:
// getInstance() throws IllegalStateException until initializeApp(context) has run.
package app.platform;

import android.content.Context;

public final class AppInstance {
    private static AppInstance instance;

    public final Context applicationContext;
    private boolean deleted;

    private AppInstance(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static synchronized AppInstance initializeApp(Context context) {
        if (instance == null) {
            instance = new AppInstance(context.getApplicationContext());
        }
        return instance;
    }

    public static synchronized AppInstance getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call initializeApp(Context) first.");
        }
        return instance;
    }

    /** checkNotDeleted. */
    public void ensureActive() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    /**
     * Only sets the flag, so getInstance still returns this app; FirebaseApp.delete() also removes
     * the app, after which getInstance throws.
     */
    public void delete() {
        deleted = true;
    }
}
