// Stands for Firebase In-App Messaging's window-moving swipe listener (renamed): for a window
// narrower than the screen the swipe moves the window itself.
package inappdisplay;

import android.view.View;
import android.view.WindowManager;

public class WindowSwipeDismissListener extends SwipeDismissListener {
    public final WindowManager.LayoutParams params;
    public final WindowManager windowManager;
    public final bindings.DisplayBinding binding;
    private final int startX;

    public WindowSwipeDismissListener(View view, DismissCallbacks callbacks, WindowManager.LayoutParams params,
            WindowManager windowManager, bindings.DisplayBinding binding) {
        super(view, callbacks);
        this.params = params;
        this.windowManager = windowManager;
        this.binding = binding;
        this.startX = params.x;
    }

    @Override
    protected void setTranslationX(float translationX) {
        params.x = startX + (int) translationX;
        windowManager.updateViewLayout(binding.rootView(), params);
    }
}
