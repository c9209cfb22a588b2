/*
 * Callback contract that receives the view that was clicked.
 */
package app.pdf;

import android.view.View;

public interface ViewCallback {
    void onViewClick(View view);
}
