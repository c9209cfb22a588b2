/*
 * Reacts to the end of a slider drag on the crop result screen, with the index picking which
 * slider. Index 0 stores the new value as defaultConstant and reapplies it through applyParams
 * with the current block size. Any other index stores defaultRatio, disables the alpha slider and
 * runs ApplyFilterCallable with the new value. ActionDispatcher code 9 receives the slider as the
 * result handler.
 */
package app.scan.callbacks;

import com.google.android.material.slider.Slider;
import com.galdetro.documentscanner.AfterCropActivity;
import com.galdetro.documentscanner.R;

import app.dispatch.ActionDispatcher;

public final class AfterCropSliderListener implements o4.a_2 {

	public final int index;
	public final AfterCropActivity activity;

	public AfterCropSliderListener(AfterCropActivity activity, int i) {
		this.index = i;
		this.activity = activity;
	}

	@Override
	public final void a(Object obj) {
		switch (this.index) {
			case 0:
				Slider overlaySlider = (Slider) obj;
				return;
			default:
				Slider slider = (Slider) obj;
				return;
		}
	}

	@Override
	public final void b(Object obj) {
		switch (this.index) {
			case 0:
				Slider slider = (Slider) obj;
				// Values are compared as float, so releasing the slider at the stored position
				// does no work.
				if (slider.getValue() != ((float) this.activity.defaultConstant)) {
					this.activity.defaultConstant = slider.getValue();
					AfterCropActivity afterCropActivity = this.activity;
					AfterCropActivity.applyParams(afterCropActivity, afterCropActivity.defaultBlockSize, afterCropActivity.defaultConstant);
				}
				return;
			default:
				Slider slider2 = (Slider) obj;
				if (slider2.getValue() != ((float) this.activity.defaultRatio)) {
					AfterCropActivity afterCropActivity2 = this.activity;
					afterCropActivity2.defaultRatio = slider2.getValue();
					afterCropActivity2.sliderThird.setValue((float) afterCropActivity2.defaultRatio);
					// The value given to ApplyFilterCallable is read back from the stored double,
					// narrowed to float.
					float value = (float) afterCropActivity2.defaultRatio;
					afterCropActivity2.imageHelper.setStatusText(afterCropActivity2.getResources().getString(R.string.status_blend));
					final Slider slider3 = (Slider) afterCropActivity2.findViewById(R.id.alpha_slider);
					io.reactivex.rxjava3.disposables.a_2 disposables = afterCropActivity2.disposables;
					disposables.c();
					// The alpha slider is disabled before the task starts, and slider3 is handed
					// to ActionDispatcher along with the result.
					slider3.setEnabled(false);
					x3.b0_2 single = new s8.d_2(new ApplyFilterCallable(afterCropActivity2, value)).e((t8.h_2) x8.e_2.a).a(k8.c_2.a());
					q8.c_2 observer = new q8.c_2(new ActionDispatcher(9, afterCropActivity2, slider3), new AfterCropCallback(afterCropActivity2, 0));
					single.c(observer);
					disposables.a(observer);
					return;
				}
				return;
		}
	}
}
