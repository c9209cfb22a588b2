// Stands for androidx.core's WindowInsetsCompat (renamed): joined to the real one (field insets);
// the getters give the system window insets.
package core;

import androidx.core.view.WindowInsetsCompat;

public class WindowInsetsSnapshot {
    public final WindowInsetsCompat insets;

    public WindowInsetsSnapshot(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public int getLeft() {
        return insets.getSystemWindowInsetLeft();
    }

    public int getTop() {
        return insets.getSystemWindowInsetTop();
    }

    public int getRight() {
        return insets.getSystemWindowInsetRight();
    }

    public int getBottom() {
        return insets.getSystemWindowInsetBottom();
    }
}
