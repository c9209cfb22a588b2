// Stands for the consent flow's OnConsentFormDismissedListener under a machine-made name (kind 2):
// a(formError) ends the consent step and hands the outcome (null = no error) to listener.
package t7;

import android.util.Log;

public final class g_2 implements tasks.FailureListener {
    public final Object listener;
    public final int kind;

    public g_2(Object listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    public void a(Object formError) {
        if (formError != null) {
            Log.w("ConsentForm", "Consent form error: " + formError);
        }
        ((A6.a_2) listener).accept(formError);
    }

    @Override
    public void onFailure(Exception e) {
        a(e);
    }
}
