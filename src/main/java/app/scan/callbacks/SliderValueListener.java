/*
 * Rewrites a TextView label each time a slider moves. onValueChange casts the slider to Slider and
 * passes the value to updateLabel, whether or not the user made the change. Types 0 and 1 show a
 * signed whole percentage, and other types show the strength times 100.
 */
package app.scan.callbacks;

import android.widget.TextView;

import com.google.android.material.slider.Slider;
import com.galdetro.documentscanner.AfterCropActivity;
import com.galdetro.documentscanner.R;

import java.text.DecimalFormat;

import app.widgets.SliderChangeListener;

/**
 * Type 0 labels the second slider (contrast), 1 the first (brightness, as SliderLabelListener
 * does), and any other type the third slider's filter strength.
 */
public final class SliderValueListener implements SliderChangeListener {
    public final AfterCropActivity activity;
    public final TextView label;
    public final int type;

    public SliderValueListener(AfterCropActivity act, TextView labelView, int type) {
        this.type = type;
        this.activity = act;
        this.label = labelView;
    }

    public void updateLabel(float value) {
        TextView labelView = label;
        AfterCropActivity act = activity;
        String end;
        String start;
        double prod;
        switch (type) {
            case 0:
                act.getClass();
                // The value is truncated toward zero, so 12.7 gives "12%" and -3.9 gives "-3%".
                // Only values of 1 or more get "+", so 0.5 shows "0%" with no sign.
                start = "" + (int) value + "%";
                if (value >= 1.0F) {
                    start = "+" + start;
                }
                end = act.getResources().getString(R.string.contrast_value, start);
                labelView.setText(end);
                return;
            case 1:
                act.getClass();
                start = "" + (int) value + "%";
                if (value >= 1.0F) {
                    start = "+" + start;
                }
                // Unlike type 0, this uses the slider_percent string. It breaks instead of
                // returning, with the same effect.
                end = act.getResources().getString(R.string.slider_percent, start);
                labelView.setText(end);
                break;
            default:
                // The strength is shown times 100 with at most two decimals, e.g. 0.125 gives "12.5"
                // and 0.5 gives "50".
                prod = (double) value;
                // All three mode branches format and show the value the same way.
                int docMode = act.mode;
                if (docMode == 1) {
                    DecimalFormat formatter = new DecimalFormat("#.##");
                    String formatted = formatter.format(prod * 100.0);
                    labelView.setText(act.getResources().getString(R.string.brightness_value, formatted));
                } else if (docMode == 2) {
                    DecimalFormat formatter = new DecimalFormat("#.##");
                    String formatted = formatter.format(prod * 100.0);
                    labelView.setText(act.getResources().getString(R.string.brightness_value, formatted));
                } else {
                    DecimalFormat formatter = new DecimalFormat("#.##");
                    String formatted = formatter.format(prod * 100.0);
                    labelView.setText(act.getResources().getString(R.string.brightness_value, formatted));
                }
        }
    }

    @Override
    public void onValueChange(Object slider, float value, boolean fromUser) {
        // Every type casts to Slider first, so a slider of any other class throws before the label
        // changes.
        switch (type) {
            case 0:
                Slider contrastSlider = (Slider) slider;
                this.updateLabel(value);
                break;
            case 1:
                Slider brightnessSlider = (Slider) slider;
                this.updateLabel(value);
                break;
            default:
                Slider sharpnessSlider = (Slider) slider;
                this.updateLabel(value);
        }

    }
}
