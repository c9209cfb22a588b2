/*
 * Draws a bitmap as a movable overlay. Its pixel size is the content size that the base class
 * scales, rotates and hit-tests.
 */
package app.entities;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * A picture (sticker) laid over the page; it starts at half the view's shorter side.
 */
public class StickerEntity extends MotionEntity {
    public final Bitmap bitmap;

    public StickerEntity(StickerAttributes attributes, Bitmap bitmap, int width, int height) {
        super(attributes, width, height);
        this.bitmap = bitmap;
        float longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest > 0 && width > 0 && height > 0) {
            // Example: a 2000x1000 bitmap on a 1080x1920 view gets scale 0.5*1080/2000 = 0.27, so
            // it is shown 540 px wide. A zero-size bitmap or view keeps scale 1.
            scale = 0.5f * Math.min(width, height) / longest;
        }
    }

    @Override
    protected float contentWidth() {
        return bitmap.getWidth();
    }

    @Override
    protected float contentHeight() {
        return bitmap.getHeight();
    }

    @Override
    protected void drawContent(Canvas canvas, Paint drawingPaint) {
        float halfW = bitmap.getWidth() * 0.5f;
        float halfH = bitmap.getHeight() * 0.5f;
        // The rectangle is centred on the origin because draw() has already moved there.
        canvas.drawBitmap(bitmap, null, new RectF(-halfW, -halfH, halfW, halfH), drawingPaint);
    }
}
