// Stands for a machine-named two-value callback of the Play services libraries: B and C are what
// it was made with. As the consent form's OnConsentFormLoadedListener (B = the activity, C = the
// dismissed listener, t7.g_2), a(form) shows the loaded form; Crashlytics' report sending reads
// its controller from C.
package com.google.android.gms.internal.measurement;

import android.app.Activity;

public final class K1 {
    public final Object B;
    public final Object C;

    public K1(Object first, Object second) {
        this.B = first;
        this.C = second;
    }

    /** onConsentFormLoaded: shows the form over the activity. */
    public void a(Object form) {
        ((t3.j) form).c((Activity) B, (t7.g_2) C);
    }
}
