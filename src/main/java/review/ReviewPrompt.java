package review;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * The rate-the-app prompt: asks the user to rate the app and opens its store page on yes.
 */
public final class ReviewPrompt {
    private final Activity activity;

    public ReviewPrompt(Activity activity) {
        this.activity = activity;
    }

    public void showPrompt() {
        if (activity.isFinishing()) return;
        new AlertDialog.Builder(activity)
                .setMessage("Enjoying the app? Please rate it.")
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } catch (ActivityNotFoundException e) {
                        // No store app on this device: nothing to open.
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
