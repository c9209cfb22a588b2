/*
 * Copies the three slider values from the scan screen into a shared SelectionState when a dialog
 * button is pressed. It then gives that state to a FilterTask and runs the task at once on the
 * calling thread.
 */
package app.scan.callbacks;

import android.content.DialogInterface;

import com.galdetro.documentscanner.ScanActivity;

import app.filter.FilterTask;
import app.selection.SelectionState;

public final class ApplyCropClickListener implements DialogInterface.OnClickListener {
    public final SelectionState filter;
    public final FilterTask callback;
    public final ScanActivity activity;

    public ApplyCropClickListener(
            ScanActivity activity,
            SelectionState filter,
            FilterTask callback) {
        this.activity = activity;
        this.filter = filter;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        // The sliders are read at click time, so the task gets whatever values the user last set
        // before pressing the button.
        filter.brightness = activity.brightnessSlider.getValue();
        filter.contrast = activity.contrastSlider.getValue();
        filter.sharpness = activity.sharpnessSlider.getValue();

        FilterTask task = callback;
        task.filter = this.filter;
        task.run();
    }
}
