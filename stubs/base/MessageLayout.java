// Stands for Firebase In-App Messaging's BindingWrapper: the inflated message layout, which wires
// the action listeners and shows the image.
package base;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.util.Map;

public abstract class MessageLayout extends bindings.DisplayBinding {
    /**
     * Sets each action's listener (ActionData -> View.OnClickListener) and the dismiss listener;
     * returns a layout listener to register, or null.
     */
    public abstract ViewTreeObserver.OnGlobalLayoutListener attachListeners(Map actionListeners, View.OnClickListener dismissListener);

    public abstract ImageView imageView();
}
