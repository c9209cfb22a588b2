/*
 * Runs a deferred expand-state update once, just before the next frame is drawn. On its first
 * pre-draw callback it unregisters itself. Then, if the behavior's q still equals the requested
 * state, it calls w with the attached FAB, the anchor view and a value read from the button.
 */
package app.transition;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

import widgets.Expandable;

public final class ExpandPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final View anchorView;
    public final int targetState;
    public final ExpandableBehavior behavior;
    /**
     * onPreDraw casts this both to View and to FloatingActionButton, so the object must be a
     * FloatingActionButton.
     */
    public final Expandable fabHolder;

    public ExpandPreDrawListener(ExpandableBehavior behavior, View expandedComponent, int expandState, Expandable attachedFAB) {
        this.behavior = behavior;
        this.anchorView = expandedComponent;
        this.targetState = expandState;
        this.fabHolder = attachedFAB;
    }

    @Override
    public boolean onPreDraw() {
        // Removing the listener first makes it one-shot; without this it would run again on every
        // later frame.
        this.anchorView.getViewTreeObserver().removeOnPreDrawListener(this);

        ExpandableBehavior behavior = this.behavior;
        // The state is checked again here because it may have changed between registration and
        // this draw.
        if (behavior.q == this.targetState) {
            behavior.w((View) fabHolder, anchorView, ((FloatingActionButton) fabHolder).P.b, false);
        }
        // Returning false cancels the current drawing pass.
        return false;
    }
}
