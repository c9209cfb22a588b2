/*
 * Updates the block size from the first slider when a drag ends and shows the new value as a
 * signed percentage in a label.
 */
package app.scan.callbacks;

import com.galdetro.documentscanner.R;

import android.widget.TextView;

import com.google.android.material.slider.Slider;
import com.galdetro.documentscanner.AfterCropActivity;

public final class SliderLabelListener implements o4.a_2 {
	@Override
	public final void a(Object obj) {
		Slider slider = (Slider) obj;
	}

	@Override
	public final void b(Object obj) {
		Slider slider = (Slider) obj;
		// Nothing happens when the released value equals the stored one, compared as float.
		if (slider.getValue() != ((float) activity.defaultBlockSize)) {
			AfterCropActivity afterCropActivity = activity;
			afterCropActivity.defaultBlockSize = slider.getValue();
			AfterCropActivity afterCropActivity2 = activity;
			AfterCropActivity.applyParams(afterCropActivity2, afterCropActivity2.defaultBlockSize, afterCropActivity2.defaultConstant);
			TextView textView = label;
			StringBuilder sb = new StringBuilder();
			AfterCropActivity afterCropActivity3 = activity;
			// The int cast truncates toward zero, so 12.7 shows as +12% and -3.9 as -3%. Values
			// below 1, including 0.5, get no plus sign.
			sb.append((int) afterCropActivity3.defaultBlockSize);
			sb.append("%");
			String sb2 = sb.toString();
			if (afterCropActivity3.defaultBlockSize >= 1.0d) {
				sb2 = "+" + sb2;
			}
			textView.setText(activity.getResources().getString(R.string.slider_percent, new Object[]{sb2}));
		}
	}

	public final AfterCropActivity activity;
	public final TextView label;

	public SliderLabelListener(AfterCropActivity activity, TextView textView) {
		this.activity = activity;
		this.label = textView;
	}
}
