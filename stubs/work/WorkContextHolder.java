// Stands for a machine-named holder of one value (renamed): the task runner's executor (value) or,
// kind 16, a banner's swipe-dismiss callbacks (a dismissed banner runs its dismiss listener).
package work;

import android.view.View;

import inappdisplay.SwipeDismissListener;

public class WorkContextHolder implements SwipeDismissListener.DismissCallbacks {
    public final Object value;
    public final int kind;

    public WorkContextHolder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public boolean canDismiss(Object token) {
        return true;
    }

    @Override
    public void onDismiss(View view, Object token) {
        if (kind == 16) {
            View.OnClickListener listener = ((bindingviews.BannerBinding) value).dismissListener;
            if (listener != null) {
                listener.onClick(view);
            }
        }
    }
}
