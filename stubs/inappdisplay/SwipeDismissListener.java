// Stands for Firebase In-App Messaging's SwipeDismissTouchListener (renamed): a horizontal swipe
// past half the view's width dismisses it; a shorter one slides it back.
package inappdisplay;

import android.view.MotionEvent;
import android.view.View;

public class SwipeDismissListener implements View.OnTouchListener {
    /** Told when the view may be and has been dismissed. */
    public interface DismissCallbacks {
        boolean canDismiss(Object token);

        void onDismiss(View view, Object token);
    }

    public final View view;
    public final DismissCallbacks callbacks;
    public Object token;
    private float downX;
    private boolean swiping;

    public SwipeDismissListener(View view, DismissCallbacks callbacks) {
        this.view = view;
        this.callbacks = callbacks;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float deltaX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                swiping = callbacks.canDismiss(token);
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!swiping) {
                    return false;
                }
                deltaX = event.getRawX() - downX;
                setTranslationX(deltaX);
                view.setAlpha(Math.max(0.0f, 1.0f - Math.abs(deltaX) / Math.max(1, view.getWidth())));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!swiping) {
                    return false;
                }
                swiping = false;
                deltaX = event.getRawX() - downX;
                if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(deltaX) > view.getWidth() / 2f) {
                    callbacks.onDismiss(view, token);
                } else {
                    setTranslationX(0.0f);
                    view.setAlpha(1.0f);
                }
                return true;
            default:
                return false;
        }
    }

    /** Moves the swiped view; the window variant moves its window instead. */
    protected void setTranslationX(float translationX) {
        view.setTranslationX(translationX);
    }
}
