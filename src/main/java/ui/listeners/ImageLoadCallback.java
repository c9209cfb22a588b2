/*
 * Image-load target for an overlay. When an image or drawable is ready, it sets the optional
 * ImageView and calls startCountdowns; on failure, it shows the fallback drawable and tears the
 * overlay down. startCountdowns arms the owner's display timer and, if configured, its dismiss
 * timer. It then posts DispatchRunnable kind 0 to the activity's UI thread, which adds the window
 * and runs the entry animation. Timers and item state live on the shared OverlayController.
 */
package ui.listeners;

import bindings.DisplayBinding;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import imageloading.ImageTarget;

import inappdisplay.ActionCountDownTimer;
import inappdisplay.AdLogger;
import inappdisplay.TimerHolder;

import touch.TouchRelay;

import motion.MotionCallback;

import fragmenttasks.FragmentTask;

public final class ImageLoadCallback extends ImageTarget {
    /**
     * Optional; when it is null, only the countdowns or the teardown run.
     */
    public ImageView imageView;
    public final OverlayController owner;
    public final DisplayBinding host;
    public final Activity activity;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public ImageLoadCallback(OverlayController owner, DisplayBinding host, Activity activity, ViewTreeObserver.OnGlobalLayoutListener layoutListener) {
        super();
        this.owner = owner;
        this.host = host;
        this.activity = activity;
        this.layoutListener = layoutListener;
    }

    @Override
    public final void onResourceReady(Object resource) {
        Drawable drawable = (Drawable) resource;
        AdLogger.log();
        if(this.imageView != null) {
            this.imageView.setImageDrawable(drawable);
        }

        this.startCountdowns();
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        AdLogger.log();
        if(this.imageView != null) {
            this.imageView.setImageDrawable(drawable);
        }

        new Exception("Image loading failed!");
        if(this.layoutListener != null) {
            // Removes the layout listener so it no longer fires for this content view.
            this.host.contentView().getViewTreeObserver().removeGlobalOnLayoutListener(this.layoutListener);
        }

        OverlayController controller = this.owner;
        TimerHolder holder = controller.displayTimer;
        CountDownTimer timer = holder.timer;
        // Each timer is cancelled and its holder nulled; a holder that is already empty is left
        // alone.
        if(timer != null) {
            timer.cancel();
            holder.timer = null;
        }

        holder = controller.dismissTimer;
        timer = holder.timer;
        if(timer != null) {
            timer.cancel();
            holder.timer = null;
        }

        controller.currentItem = null;
        controller.eventSink = null;
    }

    public final void startCountdowns() {
        DisplayBinding binding = this.host;
        // Touches on the root view are relayed unless the config disables touch.
        if(!binding.config().touchDisabled) {
            binding.rootView().setOnTouchListener(new TouchRelay(this, 1));
        }

        OverlayController controller = this.owner;
        TimerHolder displayTimer = controller.displayTimer;
        MotionCallback displayCallback = new MotionCallback(this, 21);
        // The display timer runs 5000 ms, and the dismiss timer runs 20000 ms only when
        // autoDismiss is set; both are stored on the controller so onLoadFailed can cancel them.
        displayTimer.timer = new ActionCountDownTimer(5000L, displayCallback).start();
        if(binding.config().autoDismiss) {
            FragmentTask dismissTask = new FragmentTask(this, 18);
            TimerHolder dismissTimer = controller.dismissTimer;
            dismissTimer.timer = new ActionCountDownTimer(20000L, dismissTask).start();
        }

        // Adding the window happens in DispatchRunnable kind 0, run on the activity's UI thread
        // after the timers are started.
        DispatchRunnable showRunnable = new DispatchRunnable(this, 0);
        this.activity.runOnUiThread(showRunnable);
    }

    @Override
    public final void onDrawableReady(Drawable drawable) {
        AdLogger.log();
        if(this.imageView != null) {
            this.imageView.setImageDrawable(drawable);
        }

        this.startCountdowns();
    }
}
