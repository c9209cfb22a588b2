package app.loading;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Loading indicator over a screen's container: a fragment's busy state shows the container with
 * its message, and hides it again when the work ends.
 */
public final class LoadingOverlay {
    public final Object owner;
    public final Activity activity;
    public final FrameLayout container;
    public final String message;

    public LoadingOverlay(Object owner, Activity activity, FrameLayout container, String message) {
        this.owner = owner;
        this.activity = activity;
        this.container = container;
        this.message = message;
        if (container != null) container.setContentDescription(message);
    }

    public void show() {
        if (container != null) container.setVisibility(View.VISIBLE);
    }

    public void hide() {
        if (container != null) container.setVisibility(View.GONE);
    }
}
