// Stands for Firebase In-App Messaging's ProviderInstaller under its machine-made name: a = the
// application whose security provider is updated before a fetch.
package app.sync;

import android.content.Context;

public final class D_2 {
    public final Context a;

    public D_2(Context application) {
        this.a = application;
    }
}
