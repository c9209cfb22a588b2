// Stands for a machine-named view (renamed) that refreshes its drawable state from a posted
// runnable (pendingRunnable, cleared when it has run).
package widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RefreshingView extends View {
    public Runnable pendingRunnable;

    public RefreshingView(Context context) {
        super(context);
    }

    public RefreshingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
