// Stands for a dialog choice listener of the app (kind-dispatched): kind 2 is the language choice,
// which stores the chosen code under the LANG preference and recreates the activity.
package listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.preference.PreferenceManager;

/**
 * Dialog item listener; kind selects what a choice does.
 */
public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Activity activity;
    /** Values matched to the dialog's items by position. */
    public final String[] values;
    /** When set, the activity is finished instead of recreated. */
    public final boolean finish;

    public DeleteConfirmListener(int kind, Activity activity, String[] values, boolean finish) {
        this.kind = kind;
        this.activity = activity;
        this.values = values;
        this.finish = finish;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 2:
                // Language choice: the code at the tapped position becomes the LANG preference
                // and the screen is built again in that language.
                PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("LANG", values[which]).apply();
                dialog.dismiss();
                if (finish) {
                    activity.finish();
                } else {
                    activity.recreate();
                }
                return;
            default:
                dialog.dismiss();
        }
    }
}
