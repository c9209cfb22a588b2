/*
 * Clip strategy that never uses outline clipping: isClipActive always returns true, and applyClip
 * only redraws the view when a shape model and non-empty bounds are set.
 */
package drawing;

import android.view.View;

public final class NoClip extends ShapeClip {
    @Override // drawing.ShapeClip
    public final void applyClip(View view) {
        if (this.shapeAppearanceModel != null && !this.bounds.isEmpty()) {
            view.invalidate();
        }
    }

    @Override // drawing.ShapeClip
    public final boolean isClipActive() {
        return true;
    }
}
