/*
 * Draws a circular magnifier showing a bitmap scaled 1.35 times around a target point, with a
 * border and crosshair, at one of two fixed lens positions. setBitmapShader builds the shader, the
 * paints and both positions from the bitmap, currentAngle and viewWidth/viewHeight, so the angle
 * and sizes must be set before calling it. It must also run before visible is set, because
 * dispatchDraw uses the objects it creates. PolygonView writes targetX, targetY, visible and
 * isFirstTouch and invalidates this view; dispatchDraw then picks or switches the lens position so
 * the lens stays away from the target.
 */
package com.galdetro.documentscanner.utilities.scan;

import helpers.ContextHolder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galdetro.documentscanner.R;

public class ZoomLensView extends FrameLayout {
    public boolean visible = false;
    /**
     * targetX/targetY is the point to magnify and lensX/lensY the current lens center; the topLeft
     * and bottomRight pairs below are the two candidate centers.
     */
    public float targetX = 0, targetY = 0, lensRadius = 0, lensX = 0, lensY = 0;
    public float currentAngle = 0;
    public final Context context;
    public Paint bitmapPaint;
    public Paint borderPaint;
    public Paint crosshairPaint;
    public BitmapShader shader;
    public Matrix shaderMatrix;
    public float topLeftLensX = 0, topLeftLensY = 0, bottomRightLensX = 0, bottomRightLensY = 0;
    public final ZoomLensView self;
    /**
     * How close, on both axes, the shifted target may come to a candidate lens position before the
     * lens jumps to the other one.
     */
    public float switchDistance = 0;
    public float viewHeight = 0;
    public float viewWidth = 0;
    public float shaderWidth = 0;
    public float shaderHeight = 0;
    public float margin = 0;
    /**
     * Set by PolygonView when the target was still at 0,0; makes dispatchDraw choose the starting
     * side.
     */
    public Boolean isFirstTouch = false;

    public ZoomLensView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.self = this;
    }

    @Override
    public final void attachViewToParent(View child, int index, ViewGroup.LayoutParams params) {
        super.attachViewToParent(child, index, params);
    }

    @Override
    public final boolean performClick() {
        // Reports every click as handled without calling the superclass.
        return true;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        if (visible) {

            // On a first touch the lens goes to the side opposite the touched half: with viewWidth
            // 1000, a target x of 700 selects the top-left position, and 300 selects bottom-right.
            // At 90 or -270 degrees the choice is mirrored, and at ±90 or ±270 targetY is compared
            // in place of targetX.
            if (isFirstTouch) {
                float translatedTargetX = targetX;

                if (Math.abs(currentAngle) == 90 || Math.abs(currentAngle) == 270) {
                    translatedTargetX = targetY;
                }

                if (translatedTargetX > viewWidth / 2) {
                    if (currentAngle == 90 || currentAngle == -270) {
                        lensX = bottomRightLensX;
                        lensY = bottomRightLensY;
                    } else {
                        lensX = topLeftLensX;
                        lensY = topLeftLensY;
                    }
                } else {
                    if (currentAngle == 90 || currentAngle == -270) {
                        lensX = topLeftLensX;
                        lensY = topLeftLensY;
                    } else {
                        lensX = bottomRightLensX;
                        lensY = bottomRightLensY;
                    }
                }
            }

            // The target is shifted by half the gap between view and bitmap size, with view
            // dimensions swapped at ±90 or ±270, before it is compared with lens positions; e.g.
            // viewWidth 1080 and shaderWidth 1000 add 40.
            float targetLensX = targetX + (viewWidth - shaderWidth) / 2;
            float targetLensY = targetY + (viewHeight - shaderHeight) / 2;

            if (Math.abs(currentAngle) == 90 || Math.abs(currentAngle) == 270) {
                targetLensX = targetX + (viewHeight - shaderWidth) / 2.0f;
                targetLensY = targetY + (viewWidth - shaderHeight) / 2.0f;
            }

            // If the shifted target comes within switchDistance of one candidate on both axes, the
            // lens moves to the other candidate, so it does not cover the magnified spot;
            // otherwise it keeps its position.
            if (Math.abs(targetLensX - topLeftLensX) < switchDistance && Math.abs(targetLensY - topLeftLensY) < switchDistance) {
                lensX = bottomRightLensX;
                lensY = bottomRightLensY;
            } else if (Math.abs(targetLensX - bottomRightLensX) < switchDistance && Math.abs(targetLensY - bottomRightLensY) < switchDistance) {
                lensX = topLeftLensX;
                lensY = topLeftLensY;
            }

            // Scaling 1.35 about the target leaves the target fixed, and the translation then
            // carries it onto the lens center; e.g. a target (200,300) and lens (85,85) show that
            // pixel at (85,85) with its surroundings enlarged.
            shaderMatrix.reset();
            shaderMatrix.postScale(1.35f, 1.35f, targetX, targetY);
            shaderMatrix.postTranslate(lensX - targetX, lensY - targetY);
            bitmapPaint.getShader().setLocalMatrix(shaderMatrix);

            canvas.drawCircle(lensX, lensY, lensRadius, bitmapPaint);
            canvas.drawCircle(lensX, lensY, lensRadius, borderPaint);

            // The crosshair is 22dp long on each axis and centered on the lens.
            float crosshairSize = ContextHolder.dpToPx(22, context);
            float halfSize = crosshairSize / 2;
            canvas.drawLine(lensX - halfSize, lensY, lensX + halfSize, lensY, crosshairPaint);  // Horizontal line
            canvas.drawLine(lensX, lensY - halfSize, lensX, lensY + halfSize, crosshairPaint);  // Vertical line
        }
    }

    // Set the bitmap to be displayed by the ZoomLensView
    public void setBitmapShader(Bitmap bitmap) {
        // Create a new Bitmap with an added border
        Bitmap borderedBitmap = ContextHolder.createBitmap(bitmap.getWidth() + 4, bitmap.getHeight() + 4, bitmap.getConfig());
        Canvas canvas = new Canvas(borderedBitmap);

        // Create a Paint for the border
        Paint framePaint = new Paint();
        framePaint.setColor(android.graphics.Color.BLACK);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2);
        framePaint.setAntiAlias(true);

        // Draw the border rectangle
        Rect borderRect = new Rect(1, 1, canvas.getWidth() - 1, canvas.getHeight() - 1);
        // The 2px stroke on the inset rect and the bitmap drawn at offset 2 leave a two-pixel
        // frame on every side, which is why the bitmap is 4 larger in each dimension.
        canvas.drawRect(borderRect, framePaint);

        // Draw the original bitmap on the canvas
        canvas.drawBitmap(bitmap, 2, 2, null);

        // A 65dp radius plus a 10dp margin puts both candidate centers 75dp in from the edges; the
        // lens switches sides within 117dp.
        lensRadius = ContextHolder.dpToPx(65, context);
        switchDistance = ContextHolder.dpToPx(117, context);
        int topBarHeight = (int) getResources().getDimension(R.dimen.dp46);
        Float _margin = ContextHolder.dpToPx(10, context);
        margin = _margin;

        // Unrotated, both candidates sit 75dp below the top, one near the left edge and one near
        // the right edge of the original bitmap width, with the 4 frame pixels subtracted.
        topLeftLensX = lensRadius + margin;
        topLeftLensY = (float) (lensRadius + margin);
        bottomRightLensX = borderedBitmap.getWidth() - 4 - (lensRadius + margin);
        bottomRightLensY = lensRadius + margin;

        // For other angles, candidates are mirrored against viewHeight or viewWidth; e.g. at 180
        // degrees with viewHeight 2000 and 75dp = 225px, both Y values become 1775.
        if (Math.abs(currentAngle) == 180) {
            topLeftLensY = viewHeight - topLeftLensY;
            bottomRightLensY = viewHeight - bottomRightLensY;
        } else if (currentAngle == -90 || currentAngle == 270) {
            topLeftLensX = viewHeight - topLeftLensX;

            bottomRightLensX = topLeftLensX;
            bottomRightLensY = viewWidth - bottomRightLensY;


        } else if (currentAngle == 90 || currentAngle == -270) {
            topLeftLensY = viewWidth - topLeftLensY;
            bottomRightLensX = lensRadius + margin;
        }


        // CLAMP extends the edge pixels (the black frame) beyond the bitmap, so magnifying near an
        // edge shows that color instead of repeating the image.
        shader = new BitmapShader(borderedBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shaderMatrix = new Matrix();

        bitmapPaint = new Paint();
        bitmapPaint.setShader(shader);

        borderPaint = new Paint();
        borderPaint.setStrokeWidth(ContextHolder.dpToPx(2, context));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(getResources().getColor(R.color.lensOverlay));
        borderPaint.setAntiAlias(true);
        borderPaint.setAlpha(255); // Opacity (0-255)

        // Initialize crosshair paint
        crosshairPaint = new Paint();
        crosshairPaint.setStrokeWidth(ContextHolder.dpToPx(2, context));
        crosshairPaint.setStyle(Paint.Style.STROKE);
        crosshairPaint.setColor(getResources().getColor(R.color.shutterEnabled));
        crosshairPaint.setAntiAlias(true);

    }

    /**
     * Only stores the angle; the lens positions that depend on it are computed only by
     * setBitmapShader.
     */
    public void setCurrentAngle(int value) {
        this.currentAngle = value;
    }
}
