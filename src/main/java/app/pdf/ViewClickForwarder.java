/*
 * On any click, tells the stored presenter that the native share option was chosen, passing the
 * stored view and dialog rather than the clicked view.
 */
package app.pdf;

import android.view.View;

public final class ViewClickForwarder implements View.OnClickListener {
    public final ShareDialogCallback presenter;
    public final View view;
    public final i.i_2 dialog;

    public ViewClickForwarder(ShareDialogCallback presenter, View view, i.i_2 dialog) {
        this.presenter = presenter;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        presenter.onShareChoice(true, this.view, dialog);
    }
}
