// Stand-in for the Mobile Ads FullScreenContentCallback (machine-made name). Each event is a no-op
// unless overridden: a dismissed, c failed to show, e shown.
package u2;

import com.google.android.gms.internal.ads.fc;

public abstract class p_2 {
    public void a() {
    }

    public void c(fc error) {
    }

    public void e() {
    }
}
