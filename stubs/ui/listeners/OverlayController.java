// Stands for Firebase In-App Messaging's FirebaseInAppMessagingDisplay (renamed): the message on
// show, its timers and window, and dismiss(activity) to take it down.
package ui.listeners;

import android.app.Activity;
import android.app.Application;

import display.DisplayCallbacks;

import events.EventSink;

import imaging.ImageLoader;

import inappdisplay.TimerHolder;
import inappdisplay.WindowHelper;

import messages.MessageData;

public class OverlayController {
    public final Application application;
    public final ImageLoader imageLoader;
    public final WindowHelper windowHelper = new WindowHelper();
    public final TimerHolder displayTimer = new TimerHolder();
    public final TimerHolder dismissTimer = new TimerHolder();
    /** What the slide-in animation is paced by (the application). */
    public final Object animationTarget;
    public MessageData inAppMessage;
    public DisplayCallbacks displayCallbacks;
    public Object currentItem;
    public EventSink eventSink;

    public OverlayController(Application application, ImageLoader imageLoader) {
        this.application = application;
        this.imageLoader = imageLoader;
        this.animationTarget = application;
    }

    /** Takes the message window down, stops the timers and forgets the message. */
    public void dismiss(Activity activity) {
        windowHelper.destroy(activity);
        displayTimer.cancel();
        dismissTimer.cancel();
        inAppMessage = null;
        displayCallbacks = null;
    }
}
