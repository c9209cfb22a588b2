/*
 * Dialog button handler whose mode decides whether the click itself calls dismiss on the dialog.
 */
package app.scan.callbacks;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public DismissClickListener(int mode) {
        this.mode = mode;
    }


    private final void ignoreClick(
            final DialogInterface dialogInterface,
            final int whichButton) {}

    @Override
    public final void onClick(
            final DialogInterface dialogInterface,
            int whichButton) {

        // Modes 0 and 1 do nothing with the dialog, since ignoreClick has an empty body; every
        // other mode, for example 2, calls dismiss.
        switch (mode) {
            case 0:
                ignoreClick(dialogInterface, whichButton);
                break;
            case 1:
                break;
            default:
                dialogInterface.dismiss();
                break;
        }
    }
}
