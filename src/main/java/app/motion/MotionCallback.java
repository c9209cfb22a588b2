package app.motion;

import s7.MotionViewCallback;

/**
 * Callback of the page gallery's MotionView (kind 20): holds the gallery fragment whose tool views
 * the MotionView shows for the selected entity.
 */
public final class MotionCallback implements MotionViewCallback {
    public final Object fragment;
    public final int kind;

    public MotionCallback(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }
}
