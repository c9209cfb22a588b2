package animators;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Listener of a view animation that runs an action when the animation ends, whether it finished
 * or was cancelled.
 */
public class AnimatorCallback extends AnimatorListenerAdapter {
    public final Runnable onEnd;

    public AnimatorCallback(Runnable onEnd) {
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (onEnd != null) onEnd.run();
    }
}
