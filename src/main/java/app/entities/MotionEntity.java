package app.entities;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

/**
 * An item laid over a page in the gallery's edit mode (text or sticker): its content (data), its
 * centre, scale and rotation on the MotionView (width x height), and whether it is selected.
 * The selected entity is drawn with a border in paint.
 */
public abstract class MotionEntity {
    /** The content: a TextEntityData for text, the StickerAttributes for a sticker. */
    public Object data;
    /** Size of the view the entity lies on. */
    public int width, height;
    /** Border paint of the selected entity (set by MotionView.addEntity). */
    public Paint paint;
    public boolean selected;
    public float centerX, centerY;
    public float scale = 1f;
    public final Angle angles = new Angle();

    /** The rotation in degrees (clockwise). */
    public static class Angle {
        public float angle;

        public float getCurrentAngle() {
            return angle;
        }
    }

    protected MotionEntity(Object data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
        this.centerX = width * 0.5f;
        this.centerY = height * 0.5f;
    }

    /** Natural width and height of the content, before scale. */
    protected abstract float contentWidth();

    protected abstract float contentHeight();

    /** Draws the content centred on (0, 0), unscaled and unrotated. */
    protected abstract void drawContent(Canvas canvas, Paint drawingPaint);

    public Angle getAngles() {
        return angles;
    }

    public PointF getCenter() {
        return new PointF(centerX, centerY);
    }

    public void moveCenterTo(PointF center) {
        centerX = center.x;
        centerY = center.y;
    }

    public void moveTo(PointF center) {
        moveCenterTo(center);
    }

    public void moveBy(float dx, float dy) {
        centerX += dx;
        centerY += dy;
    }

    /** Scales by factor, keeping the entity between a tenth of and twice the view's size. */
    public void scaleBy(float factor) {
        float next = scale * factor;
        float longest = Math.max(contentWidth(), contentHeight());
        if (longest > 0) {
            float min = 0.1f * Math.min(width, height) / longest;
            float max = 2f * Math.max(width, height) / longest;
            next = Math.max(min, Math.min(max, next));
        }
        scale = next;
    }

    public void rotateBy(float degrees) {
        angles.angle = (angles.angle + degrees) % 360f;
    }

    /** Whether the point (view coordinates) lies on the entity. */
    public boolean pointInside(PointF point) {
        double rad = Math.toRadians(-angles.angle);
        float dx = point.x - centerX;
        float dy = point.y - centerY;
        float x = (float) (dx * Math.cos(rad) - dy * Math.sin(rad));
        float y = (float) (dx * Math.sin(rad) + dy * Math.cos(rad));
        float halfW = contentWidth() * scale * 0.5f;
        float halfH = contentHeight() * scale * 0.5f;
        return Math.abs(x) <= halfW && Math.abs(y) <= halfH;
    }

    /** Draws the entity where it lies; a selected one gets its border. */
    public void draw(Canvas canvas, Paint drawingPaint) {
        canvas.save();
        canvas.translate(centerX, centerY);
        canvas.rotate(angles.angle);
        canvas.scale(scale, scale);
        drawContent(canvas, drawingPaint);
        if (selected && paint != null) {
            float halfW = contentWidth() * 0.5f;
            float halfH = contentHeight() * 0.5f;
            Paint border = new Paint(paint);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(paint.getStrokeWidth() / Math.max(scale, 0.01f));
            canvas.drawRect(new RectF(-halfW, -halfH, halfW, halfH), border);
        }
        canvas.restore();
    }
}
