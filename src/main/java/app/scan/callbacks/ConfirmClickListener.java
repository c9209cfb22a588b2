/*
 * Handles a confirming dialog button in one of two ways chosen by mode: re-running a FilterTask
 * with no selection, or closing the scan screen.
 */
package app.scan.callbacks;

import android.content.DialogInterface;

import com.galdetro.documentscanner.ScanActivity;

import app.filter.FilterTask;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;

    /**
     * The type of target must match mode: a FilterTask for mode 0 and a ScanActivity for any other
     * value, or the cast in onClick throws ClassCastException.
     */
    public ConfirmClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, int whichButton) {
        switch (mode) {
            case 0:
                FilterTask task = (FilterTask) target;
                task.filter = null;
                task.run();
                dialogInterface.dismiss();
                break;
            default:
                ScanActivity activity = (ScanActivity) target;
                activity.finish();
                break;
        }
    }
}
