// Stands for Material's SwipeDismissBehavior.OnDismissListener (renamed): told when a view is
// dismissed.
package app.drag;

import android.view.View;

public interface DismissListener {
    void onDismiss(View view);
}
