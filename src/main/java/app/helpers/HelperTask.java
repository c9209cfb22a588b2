package app.helpers;

import android.view.View;
import android.widget.EditText;

/**
 * A small job posted to a view. Kind 26 selects the whole text of an input field, so a prefilled
 * name can be replaced by typing.
 */
public final class HelperTask implements Runnable {
    public final View view;
    public final int kind;

    public HelperTask(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 26 && view instanceof EditText) {
            ((EditText) view).selectAll();
        }
    }
}
