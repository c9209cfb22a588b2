// Stands for the app's ad gate in front of share actions (Mobile Ads): no ad is filled here, so
// every gated action is allowed at once.
package tasks;

import android.app.Activity;
import android.content.Context;

import app.pdf.ShareDialogCallback;

/**
 * One per process. execute() would show an interstitial before the action; with no ad the
 * callback is told to go on (true).
 */
public final class TaskRunner {
    private static TaskRunner instance;

    public final Context context;

    private TaskRunner(Context context) {
        this.context = context;
    }

    public static synchronized TaskRunner getInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new TaskRunner(app != null ? app : context);
        }
        return instance;
    }

    /** No ad is filled: the action runs now. */
    public void execute(Activity activity, ShareDialogCallback callback) {
        callback.onShareChoice(true, null, null);
    }
}
