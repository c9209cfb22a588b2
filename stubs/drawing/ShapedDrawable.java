// Stands for Material's MaterialShapeDrawable (renamed): fills and strokes the outline of its
// state's shape appearance within its bounds.
package drawing;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Reads from its ShapeState: tint = fill colour, backgroundTint = stroke colour, cornerSize =
 * stroke width, rippleTint/tintMode = tint, scaleX = scale, scaleY = interpolation, alpha, style.
 */
public class ShapedDrawable extends Drawable {
    public final ShapeState state;
    /** True when the outline must be built again before the next draw. */
    public boolean dirty;
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final Matrix matrix = new Matrix();
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ColorFilter colorFilter;

    public ShapedDrawable(ShapeState state) {
        this.state = state;
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * No shadow is ever drawn here, unlike MaterialShapeDrawable, which can paint a compat shadow
     * under the shape.
     */
    @Override
    public void draw(Canvas canvas) {
        if (state.shapeAppearance == null) {
            return;
        }
        if (dirty) {
            rect.set(getBounds());
            ShapePathProvider.INSTANCE.calculatePath(state.shapeAppearance, state.scaleY, rect, null, path);
            if (state.scaleX != 1.0F) {
                matrix.setScale(state.scaleX, state.scaleX, rect.width() / 2.0F, rect.height() / 2.0F);
                path.transform(matrix);
            }
            dirty = false;
        }
        ColorFilter filter = colorFilter;
        if (filter == null && state.rippleTint != null && state.tintMode != null) {
            filter = new PorterDuffColorFilter(colorFor(state.rippleTint), state.tintMode);
        }
        if (state.style != Paint.Style.STROKE && state.tint != null) {
            paint(fillPaint, colorFor(state.tint), filter);
            canvas.drawPath(path, fillPaint);
        }
        if (state.style != Paint.Style.FILL && state.cornerSize > 0.0F && state.backgroundTint != null) {
            strokePaint.setStrokeWidth(state.cornerSize);
            paint(strokePaint, colorFor(state.backgroundTint), filter);
            canvas.drawPath(path, strokePaint);
        }
    }

    private void paint(Paint paint, int color, ColorFilter filter) {
        paint.setColor(color);
        // The colour's own alpha scaled by the drawable's alpha (0..255).
        int colorAlpha = paint.getAlpha();
        paint.setAlpha(colorAlpha * (state.alpha + (state.alpha >>> 7)) >>> 8);
        paint.setColorFilter(filter);
    }

    /**
     * isStateful is not overridden, so it stays false even for stateful tint lists, unlike
     * MaterialShapeDrawable, which reports them and recolours on a state change.
     */
    private int colorFor(ColorStateList colors) {
        return colors.getColorForState(getState(), colors.getDefaultColor());
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        dirty = true;
        super.onBoundsChange(bounds);
    }

    @Override
    public void setAlpha(int alpha) {
        if (state.alpha != alpha) {
            state.alpha = alpha;
            invalidateSelf();
        }
    }

    @Override
    public int getAlpha() {
        return state.alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }
}
