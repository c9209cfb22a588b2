// Stand-in for the Mobile Ads SDK's event pinger: there is no ads server here, so a ping is
// logged and its callback told it was not sent.
package adutil;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import pings.PingCallback;

public class AdEventPinger {

    public static void sendPing(Context context, String clientId, Bundle params, PingCallback callback) {
        Log.i("Ads", "ping " + params + " from " + clientId + " not sent: no ads server");
        callback.onPingResult(false);
    }
}
