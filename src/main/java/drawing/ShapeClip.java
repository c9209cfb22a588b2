/*
 * Base for clip strategies: it holds the shape model, the bounds and the flags that subclasses
 * read in applyClip, and it rebuilds clipPath from the model at scale 1.
 */
package drawing;

import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

public abstract class ShapeClip {
    public boolean clipEnabled = false;
    public boolean clipRequested = false;
    public RectF bounds = new RectF();
    public final Path clipPath = new Path();

    public AttachmentHelper shapeAppearanceModel;

    public final void updateClipPath() {
        RectF bounds = this.bounds;
        // Bounds with left above right or top above bottom leave clipPath unchanged; empty bounds
        // whose edges are in order are still processed.
        if (!(bounds.left <= bounds.right && bounds.top <= bounds.bottom)) {
            return;
        }
        if (this.shapeAppearanceModel != null) {
            ShapePathProvider.INSTANCE.calculatePath(this.shapeAppearanceModel, 1.0F, this.bounds, null, this.clipPath);
        }
    }

    public abstract void applyClip(View view);

    public abstract boolean isClipActive();
}
