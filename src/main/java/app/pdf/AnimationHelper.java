/*
 * Animates a view to a uniform scale on both axes and a target alpha, after a start delay, with
 * the given listener attached.
 */
package app.pdf;

import android.view.View;

import animation.Animatable;
import animators.AnimatorCallback;

public final class AnimationHelper implements Animatable {
    public View contentView;
    public View indicatorView;

    public static void animateScaleAlpha(View view, float scale, float alpha, long duration, long startDelay, AnimatorCallback listener) {
        view.animate().scaleX(scale).scaleY(scale).alpha(alpha).setDuration(duration).setStartDelay(startDelay).setListener(listener).start();
    }
}
