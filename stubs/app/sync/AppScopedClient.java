// Stands for a Firebase In-App Messaging client bound to one FirebaseApp (renamed).
package app.sync;

import core.AppInstance;

public final class AppScopedClient {
    public final AppInstance app;

    public AppScopedClient(AppInstance app) {
        this.app = app;
    }
}
