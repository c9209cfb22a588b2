// Stands for ML Kit's MlKitContext (renamed): the application context ML Kit works in. init(ctx)
// sets it; until then it is the running application's context.
package mlcommon;

import android.content.Context;

public final class AppContextProvider {
    private static final AppContextProvider INSTANCE = new AppContextProvider();

    private volatile Context context;

    private AppContextProvider() {
    }

    public static AppContextProvider get() {
        return INSTANCE;
    }

    public static AppContextProvider init(Context context) {
        INSTANCE.context = context.getApplicationContext();
        return INSTANCE;
    }

    /** The application context; null when no application runs. */
    public Context getContext() {
        Context c = context;
        if (c == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (app instanceof Context) {
                    c = (Context) app;
                    context = c;
                }
            } catch (ReflectiveOperationException ignored) {
                // not on Android: no context
            }
        }
        return c;
    }
}
