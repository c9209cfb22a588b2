// Stands for a machine-named animator listener (renamed): kind 4 is In-App Messaging's slide-in,
// which, once the view has been moved out of place, fades it in and slides it back.
package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;

public class AnimatorCallbacks extends AnimatorListenerAdapter {
    public final int kind;
    public final View view;
    public final Object target;

    public AnimatorCallbacks(int kind, View view, Object target) {
        this.kind = kind;
        this.view = view;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (kind == 4) {
            // target is the application, whose long animation time paces the slide-in.
            int duration = ((Context) target).getResources().getInteger(android.R.integer.config_longAnimTime);
            view.setAlpha(1.0f);
            view.animate().translationX(0.0f).translationY(0.0f).setDuration(duration).setListener(null);
        }
    }
}
