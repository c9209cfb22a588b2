// Stands for Firebase In-App Messaging's BindingWrapper (renamed): an inflated message layout with
// its layout config; base.MessageLayout extends it.
package bindings;

import android.view.View;

import inappdisplay.DisplayConfig;

public abstract class DisplayBinding {
    public DisplayConfig config = new DisplayConfig();

    public DisplayConfig config() {
        return config;
    }

    /** The view added to the window. */
    public abstract View rootView();

    /** The view that takes the swipe/touch gestures. */
    public abstract View touchView();

    /** The message's content view. */
    public abstract View contentView();
}
