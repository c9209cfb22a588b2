// Stands for the app's full-screen ad coordinator (Mobile Ads): no ad is ever filled here, so a
// request to show one goes straight on with the work that would follow the ad.
package messaging;

import android.app.Activity;
import android.content.Context;

import progress.LoadingCallback;

/**
 * One per process. show() would put an interstitial in front of the screen's work; with no ad
 * filled the callback is told to go on at once.
 */
public final class MessageHub {
    private static MessageHub instance;

    public final Context context;

    private MessageHub(Context context) {
        this.context = context;
    }

    public static synchronized MessageHub getInstance(Context context) {
        if (instance == null) {
            instance = new MessageHub(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /** No ad is filled: the screen's loading work starts now. */
    public void show(Activity activity, LoadingCallback callback) {
        callback.onLoadingChanged(true);
    }
}
