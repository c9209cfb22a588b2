/*
 * Clears the host's dialogShowing flag whenever the dialog this listener is attached to is
 * dismissed, however the dismissal happened.
 */
package app.pdf;

import android.content.DialogInterface;

import helpers.ContextHolder;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final ContextHolder host;

    public DialogDismissListener(ContextHolder host) {
        this.host = host;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        host.dialogShowing = false;
    }
}
