/*
 * Routes the after-crop screen's menu clicks, background results, title input and bitmap loads
 * back into the activity, with `action` choosing what each instance does. Work started from the
 * menu or from deliverBitmap runs on the background scheduler and is delivered on the main
 * scheduler. Its results and errors come back into new instances of this class built with other
 * action codes. All of them read and write shared fields on the activity: degree, previewMat,
 * isProcessing, docTitle and the disposables container that holds each subscription.
 */
package app.scan.callbacks;

import android.view.View;

import android.graphics.Bitmap;
import android.view.MenuItem;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.galdetro.documentscanner.AfterCropActivity;
import com.galdetro.documentscanner.R;

import app.actions.ActivityTask;
import app.dispatch.ActionDispatcher;
import app.imaging.cache.CachePolicy;
import app.imaging.options.LoadOptions;
import app.imaging.targets.ResultTarget;
import app.imaging.util.CallbackExecutors;
import app.io.DocumentTask;
import app.mainthread.SchedulerHolder;
import helpers.ContextHolder;
import app.rx.core.RxFunction;
import app.rx.observers.ConsumerObserver;
import app.rx.schedulers.RxSchedulers;
import app.rx.single.CallableSingle;
import app.rx.single.ErrorFallbackTask;
import app.util.ImageLoader;
import app.util.SingleTask;

public final class AfterCropCallback implements app.rx.functions.AdCallback, app.pdf.StringCallback2, app.menu.OnMenuSelectListener, app.image.BitmapConsumer, app.image.BitmapCallback {
    /**
     * Selects the branch in accept and acceptBitmap. Codes used here: 0 shows an error, 2 takes
     * the cropped bitmap, 3 and 8 swallow errors, 4 applies a rotation result, 7 follows a preview
     * display and 9 accepts either a bitmap or a throwable. Any other code reaches the default
     * branches, which filter errors by message in accept and track isProcessing in acceptBitmap.
     */
    public final int action;
    public final AfterCropActivity activity;

    public AfterCropCallback(AfterCropActivity activity2, int i) {
        this.action = i;
        this.activity = activity2;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        int i = AfterCropActivity.defaultFlag;
        AfterCropActivity afterCropActivity = this.activity;
        afterCropActivity.getClass();
        // The progress message is shown before either save path starts. Which path runs depends on
        // isProcessing, which acceptBitmap's default branch sets true when a bitmap arrives and
        // false when it is null.
        if (menuItem.getItemId() == R.id.rename) {
            afterCropActivity.imageHelper.showProgress(afterCropActivity.getResources().getString(R.string.afterCropSaveImage));
            if (!afterCropActivity.isProcessing) {
                // The image file is reloaded with CachePolicy.NONE, and its result goes to
                // AfterCropImageLoadCallback with code 1.
                com.bumptech.glide.j request = com.bumptech.glide.b_2.b(afterCropActivity).d(afterCropActivity).i().C(afterCropActivity.imageFileName).f().q(true).d(CachePolicy.NONE).B(new AfterCropImageLoadCallback(afterCropActivity, 1));
                ResultTarget target = new ResultTarget();
                request.z(target, target, request, CallbackExecutors.direct);
            } else {
                // When processing has already produced a bitmap, the current croppedMat is saved
                // directly without reloading the file.
                afterCropActivity.saveImage(afterCropActivity.croppedMat);
            }
        } else if (menuItem.getItemId() == R.id.restore) {
            // ActivityTask code 8 runs in the background. Success goes to action 4, which rotates
            // the preview, and failure goes to action 0, which shows the error.
            ActivityTask task = new ActivityTask(afterCropActivity, 8);
            SingleTask single = new CallableSingle(task).runOn((RxFunction) RxSchedulers.background).deliverOn(SchedulerHolder.getScheduler());
            ConsumerObserver observer = new ConsumerObserver(new AfterCropCallback(afterCropActivity, 4), new AfterCropCallback(afterCropActivity, 0));
            single.subscribe(observer);
            // The observer is kept in the activity's disposables together with its other
            // subscriptions.
            afterCropActivity.disposables.add(observer);
        } else if (menuItem.getItemId() == R.id.crop) {
            LinearLayout linearLayout = (LinearLayout) afterCropActivity.findViewById(R.id.cropLayout);
            HorizontalScrollView horizontalScrollView = (HorizontalScrollView) afterCropActivity.findViewById(R.id.afterCropMenuLay);
            // The value 8 equals View.GONE, so each click swaps which of the crop layout and the
            // menu strip is visible.
            if (linearLayout.getVisibility() == 8) {
                linearLayout.setVisibility(View.VISIBLE);
                horizontalScrollView.setVisibility(View.GONE);
            } else {
                linearLayout.setVisibility(View.GONE);
                horizontalScrollView.setVisibility(View.VISIBLE);
            }
        } else if (menuItem.getItemId() == R.id.dicard) {
            afterCropActivity.onBackPressed();
        }
        // Reports every click as handled, including ids that no branch matches.
        return true;
    }

    @Override
    public void accept(Object obj) {
        AfterCropActivity afterCropActivity = this.activity;
        switch (this.action) {
            case 0:
                Throwable th = (Throwable) obj;
                int i = AfterCropActivity.defaultFlag;
                afterCropActivity.showError(th);
                return;
            case 2:
                Bitmap bitmap = (Bitmap) obj;
                // A null bitmap means cropping produced nothing, so only the message is shown.
                if (bitmap != null) {
                    ImageLoader.showBitmap(afterCropActivity, bitmap, afterCropActivity.previewView, new AfterCropCallback(afterCropActivity, 7));
                    return;
                }
                int i2 = AfterCropActivity.defaultFlag;
                afterCropActivity.imageHelper.showMessage("There was a problem cropping the document. Probably, the image is very large.");
                return;
            case 3:
                Throwable th2 = (Throwable) obj;
                int i3 = AfterCropActivity.defaultFlag;
                afterCropActivity.getClass();
                th2.getLocalizedMessage();
                return;
            case 4:
                Boolean result = (Boolean) obj;
                // Each rotation subtracts 90 and wraps: 0, -90, -180, -270, then -360 is reset to
                // 0. The Boolean result is not checked.
                int k = afterCropActivity.degree - 90;
                afterCropActivity.degree = k;
                if (k < -270) {
                    afterCropActivity.degree = 0;
                }
                // The bitmap shown comes from previewMat as it is now. loadPreview then runs on
                // top of that display.
                ImageLoader.showBitmap(afterCropActivity, ContextHolder.matToBitmap(afterCropActivity.previewMat), afterCropActivity.previewView, null);
                afterCropActivity.loadPreview();
                return;
            case 8:
                Throwable th3 = (Throwable) obj;
                int i4 = AfterCropActivity.defaultFlag;
                afterCropActivity.getClass();
                th3.printStackTrace();
                return;
            case 9:
                // Progress is hidden first, so it ends for a bitmap, a throwable or any other
                // object.
                afterCropActivity.imageHelper.hideProgress();
                if (obj instanceof Bitmap) {
                    ImageLoader.showBitmap(afterCropActivity, (Bitmap) obj, afterCropActivity.previewView, new AfterCropCallback(afterCropActivity, 11));
                    return;
                }
                // Errors with no message, or whose message contains "not needed", are dropped
                // without telling the user. The default branch applies the same rule.
                if ((obj instanceof Throwable) && ((Throwable) obj).getLocalizedMessage() != null && !((Throwable) obj).getLocalizedMessage().contains("not needed")) {
                    afterCropActivity.showError((Throwable) obj);
                    return;
                }
                return;
            default:
                Throwable th4 = (Throwable) obj;
                int i5 = AfterCropActivity.defaultFlag;
                afterCropActivity.getClass();
                if (th4.getLocalizedMessage() != null && !th4.getLocalizedMessage().contains("not needed")) {
                    afterCropActivity.showError(th4);
                    return;
                }
                return;
        }
    }

    /**
     * Maps any throwable to null and reports nothing.
     */
    public Object ignoreError(Object obj) {
        Throwable th = (Throwable) obj;
        int i = AfterCropActivity.defaultFlag;
        activity.getClass();
        return null;
    }

    @Override
    public void onValue(String str) {
        int i = AfterCropActivity.defaultFlag;
        AfterCropActivity afterCropActivity = this.activity;
        afterCropActivity.getClass();
        // A null or empty string leaves both the stored title and the title view unchanged.
        if (str != null && !str.isEmpty()) {
            afterCropActivity.docTitle = str;
            afterCropActivity.titleView.setText(str);
        }
    }

    @Override
    public void acceptBitmap(Bitmap bitmap) {
        switch (this.action) {
            // After a preview display, progress is hidden. The preview is reloaded only when a
            // bitmap was produced.
            case 7:
                AfterCropActivity afterCropActivity = this.activity;
                afterCropActivity.imageHelper.hideProgress();
                if (bitmap != null) {
                    afterCropActivity.loadPreview();
                    return;
                }
                return;
            default:
                AfterCropActivity afterCropActivity2 = this.activity;
                // isProcessing records whether this load produced a bitmap. onMenuItemClick reads
                // it later to choose a save path.
                if (bitmap != null) {
                    afterCropActivity2.isProcessing = true;
                    afterCropActivity2.loadPreview();
                    return;
                } else {
                    afterCropActivity2.isProcessing = false;
                    return;
                }
        }
    }

    @Override
    public void deliverBitmap(Bitmap bitmap) {
        int i = AfterCropActivity.defaultFlag;
        AfterCropActivity afterCropActivity = this.activity;
        afterCropActivity.getClass();
        if (bitmap != null) {
            try {
                // Loads the image file and hands the result to ActionDispatcher code 10 with this
                // bitmap. An exception is shown to the user, but the crop task below still starts.
                ImageLoader.loadImage(afterCropActivity, afterCropActivity.imageFileName, LoadOptions.DEFAULT, true, new ActionDispatcher(10, afterCropActivity, bitmap), null);
            } catch (Exception e) {
                afterCropActivity.showError(e);
            }
            // DocumentTask code 2 crops in the background, with instance 1 as its error fallback.
            // The cropped result goes to action 2 and errors go to action 3, which ignores them.
            ConsumerObserver observer = new ErrorFallbackTask(new CallableSingle(new DocumentTask(2, afterCropActivity, bitmap)), new AfterCropCallback(afterCropActivity, 1), 0).runOn((RxFunction) RxSchedulers.background).deliverOn(SchedulerHolder.getScheduler()).subscribeCallbacks(new AfterCropCallback(afterCropActivity, 2), new AfterCropCallback(afterCropActivity, 3));
            afterCropActivity.disposables.add(observer);
        } else {
            // A null bitmap starts neither the load nor the crop task.
            afterCropActivity.imageHelper.showMessage("There was a problem cropping the document. Probably, the image is very large.");
        }
    }
}
