/*
 * Clip strategy driven only by clipEnabled. When it is false, the view clips to the outline from
 * its ShapeOutlineProvider and the outline is refreshed. When it is true, outline clipping is
 * turned off and the view is redrawn instead.
 */
package drawing;

import android.view.View;

import outline.ShapeOutlineProvider;

public final class RectClip extends ShapeClip {
    public RectClip(View view) {
        setupOutline(view);
    }

    private void setupOutline(View view) {
        view.setOutlineProvider(new ShapeOutlineProvider(this, 2));
    }

    @Override // drawing.ShapeClip
    public final void applyClip(View view) {
        view.setClipToOutline(!this.clipEnabled);
        if (this.clipEnabled) {
            view.invalidate();
        } else {
            view.invalidateOutline();
        }
    }

    @Override // drawing.ShapeClip
    public final boolean isClipActive() {
        return this.clipEnabled;
    }
}
