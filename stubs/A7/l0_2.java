// Stand-in for the Mobile Ads app-open ad loader (machine-made name). No ad is ever filled here:
// c() reports "no fill" (code 3) to the load callback on the main thread.
package A7;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class l0_2 {
    public static final int ERROR_CODE_NO_FILL = 3;

    public final Context context;
    public final String adUnitId;
    public final Object request;
    public final int orientation;
    public final G2.b_2 callback;

    public l0_2(Context context, String adUnitId, Object request, int orientation, G2.b_2 callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.orientation = orientation;
        this.callback = callback;
    }

    public void c() {
        final u2.i_2 error = new u2.i_2(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.b(error);
            }
        });
    }
}
