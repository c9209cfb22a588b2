// Stands for the User Messaging Platform's consent form loader under its machine-made name: b(
// onLoaded, onFailed) loads the form; c(activity, onDismissed) shows it. No consent UI here: a
// shown form counts as dismissed at once, without error.
package t3;

import android.app.Activity;

import com.google.android.gms.internal.measurement.K1;

public final class j {
    public final n_2 form;

    public j(n_2 form) {
        this.form = form;
    }

    /** Loads the form: the form in hand is handed to onLoaded. */
    public void b(K1 onLoaded, p4.f_2 onFailed) {
        if (form == null) {
            onFailed.c(new N_2(3, "No available form can be built.").a());
        } else {
            onLoaded.a(this);
        }
    }

    /** Shows the form over the activity; it is dismissed at once. */
    public void c(Activity activity, t7.g_2 onDismissed) {
        activity.getClass();
        onDismissed.a(null);
    }
}
