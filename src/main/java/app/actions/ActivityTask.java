package app.actions;

import com.galdetro.documentscanner.AfterCropActivity;

import java.util.concurrent.Callable;

import org.opencv.core.Mat;

import app.image.ImageFilter;

/**
 * A background step of the after-crop screen, chosen by kind. Kind 8 (restore/rotate): turns the
 * cropped image, its filtered copy and the preview a quarter turn counterclockwise (-90 degrees,
 * the step AfterCropCallback code 4 then records in degree); the result is TRUE.
 */
public final class ActivityTask implements Callable {
    public final AfterCropActivity activity;
    public final int kind;

    public ActivityTask(AfterCropActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 8:
            default:
                AfterCropActivity a = activity;
                a.croppedMat = a.imageHelper.rotate(-90, a.croppedMat);
                if (a.processedMat != null) {
                    a.processedMat = a.imageHelper.rotate(-90, a.processedMat);
                }
                if (a.previewMat != null) {
                    a.previewMat = a.imageHelper.rotate(-90, a.previewMat);
                } else {
                    // No filter was picked yet: the preview is the current mode's look.
                    Mat base = a.processedMat != null ? a.processedMat : a.croppedMat;
                    a.previewMat = modeFilter(a).adjust(base);
                }
                return Boolean.TRUE;
        }
    }

    /** The filter settings of the screen's current mode. */
    static ImageFilter modeFilter(AfterCropActivity a) {
        switch (a.mode) {
            case 0:
                return a.modeZeroParams;
            case 2:
                return a.modeTwoParams;
            case 3:
                return a.modeThreeParams;
            case 4:
                return a.modeFourParams;
            case 1:
            default:
                return a.modeOneParams;
        }
    }
}
