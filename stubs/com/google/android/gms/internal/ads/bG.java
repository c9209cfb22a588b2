// Stand-in for a Mobile Ads SDK message (machine-made name) posted to a handler: a name and its
// data, delivered (Cs kind 9) to the receiver the posting holder keeps.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class bG {
    public final String name;
    public final Map data;

    public bG(String name, Map data) {
        this.name = name;
        this.data = data;
    }

    /** Who gets the messages. */
    public interface Receiver {
        void onMessage(bG message);
    }

    /** Hands this message to receiver when it is a Receiver. */
    public void deliver(Object receiver) {
        if (receiver instanceof Receiver) {
            ((Receiver) receiver).onMessage(this);
        }
    }
}
