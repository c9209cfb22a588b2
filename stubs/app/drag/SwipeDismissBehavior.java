// Stands for Material's SwipeDismissBehavior with its machine-named members: extends the real one;
// w = canSwipeDismissView, F = the swipe direction set, C = the dismiss listener set.
package app.drag;

import android.view.View;

public class SwipeDismissBehavior extends com.google.android.material.behavior.SwipeDismissBehavior<View> {
    /** The swipe direction (SWIPE_DIRECTION_*). */
    public int F = SWIPE_DIRECTION_ANY;
    /** The dismiss listener, or null. */
    public DismissListener C;

    public boolean w(View view) {
        return canSwipeDismissView(view);
    }

    @Override
    public void setSwipeDirection(int direction) {
        super.setSwipeDirection(direction);
        F = direction;
    }

    @Override
    public void setListener(OnDismissListener listener) {
        super.setListener(listener);
        C = listener == null ? null : listener::onDismiss;
    }
}
