// Stand-in for the User Messaging Platform's ConsentInformation/UserMessagingPlatform: no consent
// form is available here, so showing it ends at once (the listener is told, the app goes on).
package consent;

import android.app.Activity;
import android.content.Context;

import ui.FormListener;

public final class ConsentManager {
    private static ConsentManager instance;

    public final Context context;

    private ConsentManager(Context context) {
        this.context = context;
    }

    public static synchronized ConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentManager(context.getApplicationContext());
        }
        return instance;
    }

    public static void showForm(Activity activity, FormListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
