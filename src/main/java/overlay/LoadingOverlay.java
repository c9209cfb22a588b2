package overlay;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A busy overlay in the screen's progress frame: a spinner with a message, shown while a
 * purchase-related request runs.
 */
public class LoadingOverlay extends OverlayBase {
    public final Object owner;
    public final FrameLayout frame;
    public final String message;
    private View content;
    /** What the list shows beside the overlay (read by the host's options menu). */
    public final State state = new State();

    /** The list's display state: whether favorite documents are on view. */
    public static class State {
        public boolean favorites;

        public boolean hasFavorites() {
            return favorites;
        }
    }

    public LoadingOverlay(Object owner, Activity activity, FrameLayout frame, String message) {
        super(activity);
        this.owner = owner;
        this.frame = frame;
        this.message = message;
    }

    public void show() {
        if (frame == null) return;
        if (content == null) {
            LinearLayout row = new LinearLayout(activity);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setGravity(Gravity.CENTER);
            row.addView(new ProgressBar(activity));
            TextView text = new TextView(activity);
            text.setText(message);
            text.setGravity(Gravity.CENTER);
            row.addView(text);
            content = row;
            frame.addView(row, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        }
        frame.setVisibility(View.VISIBLE);
    }

    public void hide() {
        if (frame == null) return;
        frame.setVisibility(View.GONE);
    }
}
