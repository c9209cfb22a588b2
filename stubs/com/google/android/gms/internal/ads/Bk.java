// Stand-in for the Mobile Ads SDK's HTML validator bridge (machine-made name): b sends messages to
// the validator page. No page here: messages are kept in b.sent.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Bk {
    public final Sender b = new Sender();

    /** Keeps the messages meant for the page. */
    public static final class Sender {
        public final List<Map> sent = new ArrayList<>();

        public synchronized void b(Map message) {
            sent.add(message);
        }
    }
}
