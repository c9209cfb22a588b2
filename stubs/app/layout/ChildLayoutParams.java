// Stands for CoordinatorLayout.LayoutParams (renamed): joined to the real one, with its behavior
// readable as a field.
package app.layout;

import android.view.ViewGroup;

public class ChildLayoutParams extends androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams {
    public androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior behavior;

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }

    /** The same settings as params (as CoordinatorLayout read them from XML). */
    public ChildLayoutParams(androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams params) {
        super((ViewGroup.MarginLayoutParams) params);
        gravity = params.gravity;
        anchorGravity = params.anchorGravity;
        keyline = params.keyline;
        insetEdge = params.insetEdge;
        dodgeInsetEdges = params.dodgeInsetEdges;
        setAnchorId(params.getAnchorId());
        setBehavior(params.getBehavior());
    }

    public ChildLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
        behavior = getBehavior();
    }

    @Override
    public void setBehavior(androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior newBehavior) {
        super.setBehavior(newBehavior);
        behavior = newBehavior;
    }
}
