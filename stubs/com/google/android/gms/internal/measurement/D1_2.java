// Stands for Firebase In-App Messaging's display-callbacks implementation under a machine-made
// name: g = the display, i = the message. No In-App Messaging service here, so the events are
// logged only.
package com.google.android.gms.internal.measurement;

import android.util.Log;

import events.EventSink;
import events.EventType;

public class D1_2 implements EventSink {
    public final Object g;
    public final Object i;

    public D1_2(Object display, Object message) {
        this.g = display;
        this.i = message;
    }

    /** The message was dismissed in the given way. */
    @Override
    public void f(EventType dismissType) {
        Log.d("FIAM.Display", "message dismissed: " + dismissType);
    }

    /** The message has been seen. */
    public void impressionDetected() {
        Log.d("FIAM.Display", "impression detected");
    }
}
