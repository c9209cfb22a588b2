// Stands for AndroidX's posted view steps under a dispatch kind (renamed): kind 5 shows the soft
// keyboard for the view (WindowInsetsControllerCompat's show(ime)); other kinds request focus.
package app.paging;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ViewTask implements Runnable {
    public final View view;
    public final int kind;

    public ViewTask(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(view, 0);
            }
        } else {
            view.requestFocus();
        }
    }
}
