package app.colorpicker;

import android.app.Dialog;
import android.view.View;

/**
 * The colour picker's buttons: mode 0 (positive) reports the checked colour to the callback and
 * closes the dialog; mode 1 (negative) only closes it.
 */
public final class ColorPickerClickListener implements View.OnClickListener {
    public final ColorPickerConfig config;
    public final int mode;

    public ColorPickerClickListener(ColorPickerConfig config, int mode) {
        this.config = config;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 0 && config.callback instanceof ColorPickerConfig.ColorChosenListener
                && config.adapter != null && config.adapter.selectedPosition >= 0) {
            ((ColorPickerConfig.ColorChosenListener) config.callback)
                    .onColorChosen(config.adapter.selectedPosition, config.adapter.selectedColor);
        }
        Dialog dialog = config.dialogRef == null ? null : config.dialogRef.get();
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
