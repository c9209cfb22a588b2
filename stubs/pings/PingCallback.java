// Stand-in for the Mobile Ads SDK's ping callback: keeps whether the last ping was sent.
package pings;

import adutil.AdEventPinger;

public class PingCallback {
    public final AdEventPinger pinger;
    public volatile boolean sent;

    public PingCallback(AdEventPinger pinger) {
        this.pinger = pinger;
    }

    public void onPingResult(boolean wasSent) {
        sent = wasSent;
    }
}
