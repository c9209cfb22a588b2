/*
 * Handles taps on the five filter thumbnails shown after cropping, with the index set by
 * AfterCropImageLoadCallback picking the filter. A tap on the filter already in use does nothing.
 * Otherwise it records the new mode on the activity and moves the sliders to that mode's stored
 * ImageFilter values. It then shows the filter's status text and starts an AfterCropTransformTask.
 * The result goes to ImageSetupCallback for the tapped view, with AfterCropCallback as the second
 * handler, and each observer is added to the activity's disposables.
 */
package app.scan.callbacks;

import com.galdetro.documentscanner.R;

import android.view.View;
import android.widget.ImageView;

import com.galdetro.documentscanner.AfterCropActivity;

import app.image.ImageFilter;

public final class AfterCropFilterClickListener implements View.OnClickListener {

	/**
	 * Thumbnail index. Any value other than 0 to 3 falls to the default branch and selects mode 4.
	 */
	public final int index;
	/**
	 * Callback that wired this listener. Only its activity field is read, and only at click time,
	 * so every branch works on the activity it holds.
	 */
	public final AfterCropImageLoadCallback owner;

	public AfterCropFilterClickListener(AfterCropImageLoadCallback owner, int i) {
		this.index = i;
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		// Index and mode are equal in every branch, but the number handed to
		// AfterCropTransformTask is not: indexes 0, 1, 2, 3 and 4 pass 3, 1, 2, 0 and 4.
		switch (this.index) {
			case 0:
				AfterCropActivity activity = this.owner.activity;
				// Re-tapping the current filter leaves the sliders, status text and image as they
				// are and starts no task.
				if (activity.mode != 0) {
					// mode is set before the task is built, so anything that reads activity.mode
					// while the task runs, such as ApplyFilterCallable, sees the new filter.
					activity.mode = 0;

					AfterCropActivity activity2 = this.owner.activity;
					ImageFilter imageFilter = activity2.modeZeroParams;
					// Passes this filter's own ImageFilter brightness, contrast and blend, in that
					// order, so the sliders follow the filter just chosen rather than the previous
					// one.
					AfterCropActivity.setSliderValues(activity2, imageFilter.brightness, imageFilter.contrast, imageFilter.blend);
					// The click target is cast to ImageView, so this listener may only be set on
					// ImageView thumbnails.
					ImageView imageView = (ImageView) v;
					AfterCropActivity activity3 = this.owner.activity;
					activity3.imageHelper.setStatusText(activity3.getResources().getString(R.string.status_original));
					AfterCropActivity activity4 = this.owner.activity;
					x3.b0_2 single = new s8.d_2(new AfterCropTransformTask(activity4, 3)).e((t8.h_2) x8.e_2.a).a(k8.c_2.a());
					q8.c_2 observer = new q8.c_2(new ImageSetupCallback(activity4, imageView), new AfterCropCallback(activity4, 0));
					single.c(observer);
					// The observer is kept in disposables, the same collection
					// AfterCropSliderListener works on before it starts its own blend task.
					activity4.disposables.a(observer);
				}
				return;
			case 1:
				AfterCropActivity activity5 = this.owner.activity;
				if (activity5.mode != 1) {
					activity5.mode = 1;
					AfterCropActivity activity6 = this.owner.activity;
					ImageFilter imageFilter2 = activity6.modeOneParams;
					AfterCropActivity.setSliderValues(activity6, imageFilter2.brightness, imageFilter2.contrast, imageFilter2.blend);
					ImageView imageView1 = (ImageView) v;
					activity6.imageHelper.setStatusText(activity6.getResources().getString(R.string.status_clean_black));
					x3.b0_2 single2 = new s8.d_2(new AfterCropTransformTask(activity6, 1)).e((t8.h_2) x8.e_2.a).a(k8.c_2.a());
					q8.c_2 observer2 = new q8.c_2(new ImageSetupCallback(activity6, imageView1), new AfterCropCallback(activity6, 0));
					single2.c(observer2);
					activity6.disposables.a(observer2);
				}
				return;
			case 2:
				AfterCropActivity activity7 = this.owner.activity;
				if (activity7.mode != 2) {
					activity7.mode = 2;
					AfterCropActivity activity8 = this.owner.activity;
					ImageFilter imageFilter3 = activity8.modeTwoParams;
					AfterCropActivity.setSliderValues(activity8, imageFilter3.brightness, imageFilter3.contrast, imageFilter3.blend);
					ImageView imageView2 = (ImageView) v;
					AfterCropActivity activity9 = this.owner.activity;
					activity9.imageHelper.setStatusText(activity9.getResources().getString(R.string.status_sketch));
					AfterCropActivity activity10 = this.owner.activity;
					x3.b0_2 single3 = new s8.d_2(new AfterCropTransformTask(activity10, 2)).e((t8.h_2) x8.e_2.a).a(k8.c_2.a());
					q8.c_2 observer3 = new q8.c_2(new ImageSetupCallback(activity10, imageView2), new AfterCropCallback(activity10, 0));
					single3.c(observer3);
					activity10.disposables.a(observer3);
				}
				return;
			case 3:
				AfterCropActivity activity11 = this.owner.activity;
				if (activity11.mode != 3) {
					activity11.mode = 3;
					AfterCropActivity activity12 = this.owner.activity;
					ImageFilter imageFilter4 = activity12.modeThreeParams;
					AfterCropActivity.setSliderValues(activity12, imageFilter4.brightness, imageFilter4.contrast, imageFilter4.blend);
					ImageView imageView3 = (ImageView) v;
					AfterCropActivity activity13 = this.owner.activity;
					activity13.imageHelper.setStatusText(activity13.getResources().getString(R.string.status_soft_focus));
					AfterCropActivity activity14 = this.owner.activity;
					x3.b0_2 single4 = new s8.d_2(new AfterCropTransformTask(activity14, 0)).e((t8.h_2) x8.e_2.a).a(k8.c_2.a());
					q8.c_2 observer4 = new q8.c_2(new ImageSetupCallback(activity14, imageView3), new AfterCropCallback(activity14, 0));
					single4.c(observer4);
					activity14.disposables.a(observer4);
				}
				return;
			default:
				// Covers index 4, the crisp thumbnail, and any other index not listed above.
				AfterCropActivity activity15 = this.owner.activity;
				if (activity15.mode != 4) {
					activity15.mode = 4;
					AfterCropActivity activity16 = this.owner.activity;
					ImageFilter imageFilter5 = activity16.modeFourParams;
					AfterCropActivity.setSliderValues(activity16, imageFilter5.brightness, imageFilter5.contrast, imageFilter5.blend);
					ImageView imageView4 = (ImageView) v;
					AfterCropActivity activity17 = this.owner.activity;
					activity17.imageHelper.setStatusText(activity17.getResources().getString(R.string.status_crisp));
					AfterCropActivity activity18 = this.owner.activity;
					x3.b0_2 single5 = new s8.d_2(new AfterCropTransformTask(activity18, 4)).e((t8.h_2) x8.e_2.a).a(k8.c_2.a());
					q8.c_2 observer5 = new q8.c_2(new ImageSetupCallback(activity18, imageView4), new AfterCropCallback(activity18, 0));
					single5.c(observer5);
					activity18.disposables.a(observer5);
				}
				return;
		}
	}
}
