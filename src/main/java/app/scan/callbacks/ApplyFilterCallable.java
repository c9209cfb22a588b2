/*
 * Runs the blend step for the current filter mode. The new blend value is saved into that mode's
 * ImageFilter, then processedMat is rebuilt from croppedMat. Modes 1 to 3 go through
 * processByMode, mode 4 smooths first and then boosts detail by the value, and mode 0 boosts the
 * unfiltered crop. Errors are rethrown as a new Exception holding only the localized message.
 */
package app.scan.callbacks;

import com.galdetro.documentscanner.AfterCropActivity;

import app.image.ImageFilter;

import java.util.concurrent.Callable;

public final class ApplyFilterCallable implements Callable {

	public final AfterCropActivity activity;
	public final float value;

	public ApplyFilterCallable(AfterCropActivity activity, float f) {
		this.activity = activity;
		this.value = f;
	}

	@Override
	public final Object call() throws Exception {
		try {
			int i = this.activity.mode;
			float f = this.value;
			try {
				if (i == 0) {
					this.activity.modeZeroParams.blend = f;
				} else if (i == 1) {
					this.activity.modeOneParams.blend = f;
				} else if (i == 2) {
					this.activity.modeTwoParams.blend = f;
				} else if (i == 3) {
					this.activity.modeThreeParams.blend = f;
				} else if (i == 4) {
					this.activity.modeFourParams.blend = f;
				}
				// A mode outside 0 to 4 stores nothing and leaves processedMat unchanged, yet
				// still returns true.
				if (i == 1 || i == 2 || i == 3) {
					activity.processedMat = this.activity.processByMode(i, this.activity.croppedMat);
				} else if (i == 4) {
					AfterCropActivity afterCropActivity = this.activity;
					afterCropActivity.processedMat = ImageFilter.boostDetail(afterCropActivity.modeFourParams.smooth(afterCropActivity.croppedMat), this.value);
				} else if (i == 0) {
					AfterCropActivity afterCropActivity2 = this.activity;
					afterCropActivity2.processedMat = ImageFilter.boostDetail(afterCropActivity2.croppedMat, this.value);
				}
				return Boolean.valueOf(true);
			} catch (Exception e) {
				throw new Exception(e.getLocalizedMessage());
			}
		} catch (Exception e) {
			throw new Exception(e.getLocalizedMessage());
		}
	}
}
