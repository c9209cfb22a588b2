package app.colorpicker;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

/**
 * The colour picker's dialog: shows contentView; f() gives its window-feature requests.
 */
public class ColorPickerDialog extends AppCompatDialog {
    public View contentView;

    public ColorPickerDialog(Activity activity, int theme) {
        super(activity, theme);
    }

    /** The dialog's delegate for window features: f(feature) requests one (1 = no title). */
    public Features f() {
        return new Features();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (contentView != null) setContentView(contentView);
    }

    /** Window feature requests. */
    public final class Features {
        public boolean f(int feature) {
            return supportRequestWindowFeature(feature);
        }
    }
}
