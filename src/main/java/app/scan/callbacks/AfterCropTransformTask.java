/*
 * Rebuilds the activity's previewMat from croppedMat in the style picked by mode, then returns
 * Boolean.FALSE in every case, so callers learn only that it finished. Each filtered mode applies
 * its effect first and then the adjust step of the same ImageFilter. Modes 0, 1 and 2 use soft
 * focus, pencil and sketch, mode 3 copies the crop unchanged, and any other value smooths it.
 */
package app.scan.callbacks;

import com.galdetro.documentscanner.AfterCropActivity;

import java.util.concurrent.Callable;

import app.image.ImageFilter;

public final class AfterCropTransformTask implements Callable {
    public final int mode;
    public final AfterCropActivity activity;

    public AfterCropTransformTask(AfterCropActivity act, int mode) {
        this.mode = mode;
        this.activity = act;
    }

    @Override
    public Object call() {
        Boolean out = Boolean.FALSE;
        switch (mode) {
            case 0:
                AfterCropActivity act0 = activity;
                ImageFilter filter0 = act0.modeThreeParams;
                // Mode 0 reads modeThreeParams, not a filter named after mode zero.
                act0.previewMat = filter0.adjust(filter0.softFocus(act0.croppedMat));
                return out;
            case 1:
                AfterCropActivity act1 = activity;
                ImageFilter filter1 = act1.modeOneParams;
                act1.previewMat = filter1.adjust(filter1.pencilDraw(act1.croppedMat));
                return out;
            case 2:
                AfterCropActivity act2 = activity;
                ImageFilter filter2 = act2.modeTwoParams;
                act2.previewMat = filter2.adjust(filter2.sketch(act2.croppedMat));
                return out;
            case 3:
                // Cloning keeps previewMat a separate object from croppedMat.
                activity.previewMat = activity.croppedMat.clone();
                return out;
            // Any other mode, including 4 and negative values, uses the smoothing filter with
            // modeFourParams.
            default:
                AfterCropActivity act4 = activity;
                ImageFilter filter4 = act4.modeFourParams;
                act4.previewMat = filter4.adjust(filter4.smooth(act4.croppedMat));
                return out;
        }
    }
}
