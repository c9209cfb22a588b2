// Stands for the consent form's dismissal listener (User Messaging Platform's
// OnConsentFormDismissedListener) of an activity.
package ui;

import android.app.Activity;
import android.util.Log;

public class FormListener {
    public final Activity activity;
    public final int kind;

    public FormListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** error is null when the form closed normally. */
    public void onConsentFormDismissed(Object error) {
        if (error != null) {
            Log.w("Consent", "consent form error: " + error);
        }
    }
}
