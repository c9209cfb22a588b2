// Stand-in for the Mobile Ads task that loads an app-open ad from a background executor
// (machine-made name); it runs the same loader as the direct path.
package B3;

import A7.l0_2;

import android.content.Context;

public final class e0 implements Runnable {
    /** The app-open ad unit, the one AppOpenAdManager names on its direct path. */
    public static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    public final Context context;
    public final u2.d_2 request;
    public final G2.b_2 callback;

    public e0(Context context, u2.d_2 request, G2.b_2 callback) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new l0_2(context, AD_UNIT_ID, request.a, 3, callback).c();
    }
}
