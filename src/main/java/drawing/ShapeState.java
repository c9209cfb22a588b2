/*
 * Holds the state that drawables built from it share: the shape appearance model, tints, transform
 * values, insets, padding and paint style. One constructor starts from a model with defaults. The
 * other copies an existing state field by field. newDrawable wraps this state in a new
 * ShapedDrawable.
 */
package drawing;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ShapeState extends Drawable.ConstantState {

    public AttachmentHelper shapeAppearance;

    public overlay.ElevationOverlay shadowHelper;

    public ColorStateList tint = null;

    public ColorStateList backgroundTint = null;
    public ColorStateList strokeTint = null;
    public ColorStateList rippleTint = null;
    public PorterDuff.Mode tintMode;
    public Rect padding;
    public float cornerSize;
    public float scaleX;
    public float scaleY;
    public int alpha;
    public float rotation;
    public float translationX;
    public float translationY;
    public int insetLeft;
    public int insetTop;
    public int insetRight;
    public int insetBottom;
    public boolean mutated;
    public Paint.Style style;

    /**
     * Every field is first reset to its default and then overwritten from orig. Tint lists, the
     * shape appearance and the shadow helper end up as the same objects orig holds, so they are
     * shared between the two states.
     */
    public ShapeState(ShapeState orig) {
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.padding = null;
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        this.alpha = 255;
        this.rotation = 0.0F;
        this.translationX = 0.0F;
        this.translationY = 0.0F;
        this.insetLeft = 0;
        this.insetTop = 0;
        this.insetRight = 0;
        this.insetBottom = 0;
        this.mutated = false;
        this.style = Paint.Style.FILL_AND_STROKE;
        this.shapeAppearance = orig.shapeAppearance;
        this.shadowHelper = orig.shadowHelper;
        this.cornerSize = orig.cornerSize;
        this.tint = orig.tint;
        this.backgroundTint = orig.backgroundTint;
        this.tintMode = orig.tintMode;
        this.rippleTint = orig.rippleTint;
        this.alpha = orig.alpha;
        this.scaleX = orig.scaleX;
        this.insetRight = orig.insetRight;
        this.insetLeft = orig.insetLeft;
        this.mutated = orig.mutated;
        this.scaleY = orig.scaleY;
        this.rotation = orig.rotation;
        this.translationX = orig.translationX;
        this.translationY = orig.translationY;
        this.insetTop = orig.insetTop;
        this.insetBottom = orig.insetBottom;
        this.strokeTint = orig.strokeTint;
        this.style = orig.style;
        // Padding is the only value given a new Rect, so changing one state's padding leaves the
        // other alone. A null padding stays null.
        if (orig.padding != null) {
            this.padding = new Rect(orig.padding);
        }
    }

    @Override
    public Drawable newDrawable() {
        // The new drawable is built on this very state object rather than a copy, and it starts
        // with its dirty flag set.
        ShapedDrawable drawable = new ShapedDrawable(this);
        drawable.dirty = true;
        return drawable;
    }

    @Override
    public int getChangingConfigurations() {
        // Returning 0 reports no configuration kinds that this state depends on.
        return 0;
    }

    /**
     * Starts from defaults: alpha 255 (fully opaque on the 0 to 255 scale), unit scale, no
     * rotation, translation or insets, SRC_IN tint mode, FILL_AND_STROKE style, and null tints,
     * padding and shadow helper. cornerSize keeps the float default of 0.
     */
    public ShapeState(AttachmentHelper shapeAppearanceModel) {
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.padding = null;
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        this.alpha = 255;
        this.rotation = 0.0F;
        this.translationX = 0.0F;
        this.translationY = 0.0F;
        this.insetLeft = 0;
        this.insetTop = 0;
        this.insetRight = 0;
        this.insetBottom = 0;
        this.mutated = false;
        this.style = Paint.Style.FILL_AND_STROKE;
        this.shapeAppearance = shapeAppearanceModel;
        this.shadowHelper = null;
    }
}
