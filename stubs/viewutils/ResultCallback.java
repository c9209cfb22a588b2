// Stands for androidx.transition's ViewUtilsApi29 alpha calls (renamed): the view's transition
// alpha through the platform API.
package viewutils;

import android.view.View;

public final class ResultCallback {
    private ResultCallback() {
    }

    public static float getAlpha(View view) {
        return view.getTransitionAlpha();
    }

    public static void setAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }
}
