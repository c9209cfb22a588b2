/*
 * Receives the outcome of an image load for the crop result screen. With index 0, a loaded bitmap
 * sets up the filter strip: each of the five thumbnails gets an AfterCropFilterClickListener with
 * its own index. The previews are then rendered from the cropped image and from processedMat. The
 * current mode's stored filter values are copied into the activity's default fields and pushed
 * into the three sliders. Any other index treats the bitmap as the final image and hands it to
 * saveImage.
 */
package app.scan.callbacks;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.galdetro.documentscanner.AfterCropActivity;
import com.galdetro.documentscanner.R;

import app.image.ImageFilter;
import helpers.ContextHolder;
import app.util.ImageLoader;

import org.opencv.core.Mat;

public final class AfterCropImageLoadCallback implements M1.f_2 {

	/**
	 * 0 selects thumbnail setup; any other value selects saving.
	 */
	public final int index;
	public final AfterCropActivity activity;

	public AfterCropImageLoadCallback(AfterCropActivity activity, int i) {
		this.index = i;
		this.activity = activity;
	}

	@Override
	public final void f(w1.v_2 e) {
		switch (this.index) {
			case 0:
				if (e != null) {
					e.printStackTrace();
					return;
				}
				return;
			default:
				e.printStackTrace();
				return;
		}
	}

	@Override
	public final boolean a(Object obj) {
		final AfterCropActivity activity = this.activity;
		switch (this.index) {
			case 0:
				Mat cropped = ContextHolder.toMat((Bitmap) obj);
				ImageView originalThumb = activity.findViewById(R.id.original_thumb_view);
				// Passing this lets each listener reach the activity later through owner.activity.
				originalThumb.setOnClickListener(new AfterCropFilterClickListener(this, 0));

				ImageView processedThumb = activity.findViewById(R.id.clean_black_thumb_view);
				// The clean-black thumbnail's parent frame gets the selected background here,
				// before any tap, and is kept in overlayLayout.
				activity.overlayLayout = (FrameLayout) processedThumb.getParent();
				Resources resources = activity.getResources();
				ThreadLocal threadLocal = K.o_2.a;
				activity.overlayLayout.setBackground(K.i_2.a(resources, R.drawable.filter_selected_bg, null));
				processedThumb.setOnClickListener(new AfterCropFilterClickListener(this, 1));

				ImageView sketchThumb = activity.findViewById(R.id.sketch_thumb_view);
				sketchThumb.setOnClickListener(new AfterCropFilterClickListener(this, 2));

				ImageView softThumb = activity.findViewById(R.id.soft_focus_thumb_view);
				softThumb.setOnClickListener(new AfterCropFilterClickListener(this, 3));

				ImageView smoothThumb = activity.findViewById(R.id.crisp_thumb_view);
				smoothThumb.setOnClickListener(new AfterCropFilterClickListener(this, 4));

				ImageLoader.load(activity, ContextHolder.toBitmap(cropped), originalThumb, null);

				// Unlike the other previews, the clean-black one shows processedMat, which must
				// already be filled before this runs. The sketch, soft focus and crisp previews
				// are derived from cropped right here.
				ImageLoader.load(activity, ContextHolder.toBitmap(activity.processedMat), processedThumb, null);

				ImageLoader.load(activity, ContextHolder.toBitmap(activity.modeTwoParams.sketch(cropped)), sketchThumb, null);

				ImageLoader.load(activity, ContextHolder.toBitmap(activity.modeThreeParams.softFocus(cropped)), softThumb, null);

				ImageLoader.load(activity, ContextHolder.toBitmap(activity.modeFourParams.smooth(cropped)), smoothThumb, null);

				// Field mapping: blend goes to defaultRatio, brightness to defaultBlockSize and
				// contrast to defaultConstant. A mode outside 0 to 4 leaves the defaults as they
				// were, and the sliders below still receive those old values.
				int i = activity.mode;
				if (i == 0) {
					ImageFilter imageFilter = activity.modeZeroParams;
					activity.defaultRatio = imageFilter.blend;
					activity.defaultBlockSize = imageFilter.brightness;
					activity.defaultConstant = imageFilter.contrast;
				} else if (i == 1) {
					ImageFilter imageFilter2 = activity.modeOneParams;
					activity.defaultRatio = imageFilter2.blend;
					activity.defaultBlockSize = imageFilter2.brightness;
					activity.defaultConstant = imageFilter2.contrast;
				} else if (i == 2) {
					ImageFilter imageFilter3 = activity.modeTwoParams;
					activity.defaultRatio = imageFilter3.blend;
					activity.defaultBlockSize = imageFilter3.brightness;
					activity.defaultConstant = imageFilter3.contrast;
				} else if (i == 3) {
					ImageFilter imageFilter4 = activity.modeThreeParams;
					activity.defaultRatio = imageFilter4.blend;
					activity.defaultBlockSize = imageFilter4.brightness;
					activity.defaultConstant = imageFilter4.contrast;
				} else if (i == 4) {
					ImageFilter imageFilter5 = activity.modeFourParams;
					activity.defaultRatio = imageFilter5.blend;
					activity.defaultBlockSize = imageFilter5.brightness;
					activity.defaultConstant = imageFilter5.contrast;
				}

				// Slider order is block size, constant, then ratio. Each default is narrowed to
				// float for the slider.
				activity.sliderFirst.setValue((float) activity.defaultBlockSize);
				activity.sliderSecond.setValue((float) activity.defaultConstant);
				activity.sliderThird.setValue((float) activity.defaultRatio);

				cropped.j();
				return true;
			default:
				// The saving branch converts the bitmap and passes the Mat straight to saveImage,
				// then returns false where the setup branch returns true.
				Mat mat = ContextHolder.toMat((Bitmap) obj);
				int flag = AfterCropActivity.defaultFlag;
				activity.saveImage(mat);
				return false;
		}
	}
}
