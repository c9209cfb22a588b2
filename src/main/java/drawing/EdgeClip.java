/*
 * Clip strategy for shapes whose rounding may sit on a single edge. applyClip sets edgeClipEnabled
 * when the model is a round rect for the bounds. When clipping is requested, it also sets it when
 * one edge's two corners are rounded equally and the other two corners are zero. In that second
 * case it grows the shared bounds outward on the opposite edge by the corner size and stores that
 * size in clipOffset. Outline clipping is then turned on only when edgeClipEnabled is set and
 * clipEnabled is not.
 */
package drawing;

import android.graphics.RectF;
import android.view.View;

import outline.ShapeOutlineProvider;

public final class EdgeClip extends ShapeClip {
    /**
     * Set by each applyClip; while it is false, isClipActive returns true.
     */
    public boolean edgeClipEnabled = false;
    /**
     * Holds the top-right corner size by default, or the size of the rounded pair after an edge
     * match.
     */
    public float clipOffset = 0.0f;

    public EdgeClip(View view) {
        setupOutline(view);
    }

    private void setupOutline(View view) {
        view.setOutlineProvider(new ShapeOutlineProvider(this, 1));
    }

    @Override // drawing.ShapeClip
    public final void applyClip(View view) {
        boolean isActiveRect;
        boolean isClipBounds;
        float currentOffset;
        RectF currentBounds;
        AttachmentHelper attachmentHelper = this.shapeAppearanceModel;
        if (attachmentHelper != null && (currentBounds = this.bounds) != null) {
            currentOffset = attachmentHelper.topRightCornerSize.getSize(currentBounds);
        } else {
            currentOffset = 0.0f;
        }
        this.clipOffset = currentOffset;
        if (this.bounds.isEmpty() || this.shapeAppearanceModel == null || !this.shapeAppearanceModel.isRoundRect(this.bounds)) {
            if (!this.bounds.isEmpty() && this.shapeAppearanceModel != null && this.clipRequested && !this.shapeAppearanceModel.isRoundRect(this.bounds)) {
                AttachmentHelper shape = shapeAppearanceModel;
                // An edge match needs all four corners to be RoundCorner; any other corner type
                // turns edge clipping off.
                if (!(shape.topLeftCorner instanceof RoundCorner && shape.topRightCorner instanceof RoundCorner && shape.bottomLeftCorner instanceof RoundCorner && shape.bottomRightCorner instanceof RoundCorner)) {
                    isActiveRect = false;
                } else {
                    // Despite their names, topCorner and bottomCorner hold the bottom-left and
                    // bottom-right sizes.
                    float leftCorner = shape.topLeftCornerSize.getSize(this.bounds);
                    float rightCorner = shapeAppearanceModel.topRightCornerSize.getSize(this.bounds);
                    float topCorner = shapeAppearanceModel.bottomLeftCornerSize.getSize(this.bounds);
                    float bottomCorner = shapeAppearanceModel.bottomRightCornerSize.getSize(this.bounds);
                    // Example: corners top-left 0, top-right 8, bottom-left 0 and bottom-right 8
                    // with bounds 10,0,110,50 match here, so left becomes 2 and clipOffset becomes
                    // 8.
                    if (leftCorner == 0.0f && topCorner == 0.0f && rightCorner == bottomCorner) {
                        this.bounds.set(this.bounds.left - rightCorner, this.bounds.top, this.bounds.right, this.bounds.bottom);
                        this.clipOffset = rightCorner;
                        isActiveRect = true;
                    } else if (leftCorner == 0.0f && rightCorner == 0.0f && topCorner == bottomCorner) {
                        this.bounds.set(this.bounds.left, this.bounds.top - topCorner, this.bounds.right, this.bounds.bottom);
                        this.clipOffset = topCorner;
                        isActiveRect = true;
                    } else if (rightCorner == 0.0f && bottomCorner == 0.0f && leftCorner == topCorner) {
                        this.bounds.set(this.bounds.left, this.bounds.top, this.bounds.right + leftCorner, this.bounds.bottom);
                        this.clipOffset = leftCorner;
                        isActiveRect = true;
                    } else if (topCorner == 0.0f && bottomCorner == 0.0f && leftCorner == rightCorner) {
                        this.bounds.set(this.bounds.left, this.bounds.top, this.bounds.right, this.bounds.bottom + leftCorner);
                        this.clipOffset = leftCorner;
                        isActiveRect = true;
                    } else {
                        isActiveRect = false;
                    }
                }
            } else {
                isActiveRect = false;
            }
            isClipBounds = isActiveRect;
        } else {
            isClipBounds = true;
        }
        this.edgeClipEnabled = isClipBounds;
        // Outline clipping is on exactly when isClipActive is false; the outline is then
        // refreshed, otherwise the view is redrawn.
        view.setClipToOutline(!isClipActive());
        if (isClipActive()) {
            view.invalidate();
        } else {
            view.invalidateOutline();
        }
    }

    @Override // drawing.ShapeClip
    public final boolean isClipActive() {
        return !this.edgeClipEnabled || this.clipEnabled;
    }
}
