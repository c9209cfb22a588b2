package app.paging;

import android.widget.EditText;

/**
 * Work posted to a view's queue, told apart by kind. Kind 28: the text field takes focus with its
 * whole text selected, so typing replaces it.
 */
public final class PostRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public PostRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 28: {
                EditText field = (EditText) target;
                field.requestFocus();
                field.selectAll();
                break;
            }
            default:
                break;
        }
    }
}
