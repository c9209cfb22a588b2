// Stands for the outline providers of Material's shapeable delegates (renamed): kind 1 gives a
// round rectangle (EdgeClip), kind 2 the shape's own path (RectClip).
package outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import drawing.EdgeClip;
import drawing.ShapeClip;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
    private final ShapeClip clip;
    private final int kind;

    public ShapeOutlineProvider(ShapeClip clip, int kind) {
        this.clip = clip;
        this.kind = kind;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        if (kind == 1) {
            // The clip bounds as a round rectangle whose radius is the edge clip's offset.
            if (clip.shapeAppearanceModel != null && !clip.bounds.isEmpty()) {
                outline.setRoundRect((int) clip.bounds.left, (int) clip.bounds.top,
                        (int) clip.bounds.right, (int) clip.bounds.bottom, ((EdgeClip) clip).clipOffset);
            }
        } else if (!clip.clipPath.isEmpty()) {
            outline.setPath(clip.clipPath);
        }
    }
}
