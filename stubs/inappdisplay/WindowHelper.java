// Stands for Firebase In-App Messaging's FiamWindowManager (renamed): the message shown now and
// the activity's visible frame.
package inappdisplay;

import android.app.Activity;
import android.graphics.Rect;
import android.view.WindowManager;

import bindings.DisplayBinding;

public class WindowHelper {
    public DisplayBinding currentDisplay;

    public static Rect getVisibleFrame(Activity activity) {
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect;
    }

    /** Removes the shown message's window, if any. */
    public void destroy(Activity activity) {
        if (currentDisplay != null && currentDisplay.rootView().isShown()) {
            WindowManager windowManager = (WindowManager) activity.getSystemService("window");
            windowManager.removeViewImmediate(currentDisplay.rootView());
        }
        currentDisplay = null;
    }
}
