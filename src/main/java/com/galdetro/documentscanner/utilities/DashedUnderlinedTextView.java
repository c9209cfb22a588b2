/*
 * Draws a dashed line under each laid-out line of text before the text itself is painted. The
 * constructor reads the color, stroke width and both offsets from styled attributes into a stroke
 * Paint. onDraw uses that Paint with the layout's character positions to place one segment per
 * line. The width and color setters change the Paint and invalidate, so the next onDraw picks up
 * the new values.
 */
package com.galdetro.documentscanner.utilities;

import compat.ColorResolver;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.scan.callbacks.ThemeAttrIds;

import com.galdetro.documentscanner.R;

public class DashedUnderlinedTextView
        extends AppCompatTextView {

    public final float verticalOffset;
    public final float horizontalOffset;
    public float underlineWidth;
    public Paint underlinePaint;
    public Rect textBounds;

    public DashedUnderlinedTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        float density = context.getResources().getDisplayMetrics().density;
        // Indices into tabAttrs are 0 for color, 1 for horizontal offset, 2 for vertical offset
        // and 3 for stroke width. Each dimension defaults to 2dp, for example 4px at density 2.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ThemeAttrIds.tabAttrs, 0, 0);
        int underlineColor = typedArray.getColor(0, ColorResolver.getColor(context, R.color.primaryDarkColor));
        underlineWidth = typedArray.getDimension(3, density * 2.0f);
        verticalOffset = typedArray.getDimension(2, density * 2.0f);
        horizontalOffset = typedArray.getDimension(1, density * 2.0f);
        typedArray.recycle();
        textBounds = new Rect();
        underlinePaint = new Paint();
        underlinePaint.setStyle(Paint.Style.STROKE);
        underlinePaint.setColor(underlineColor);
        underlinePaint.setStrokeWidth(underlineWidth);
        // Each dash is 5px drawn and 5px skipped, starting with no phase.
        underlinePaint.setPathEffect(new DashPathEffect(new float[] {5.0f, 5.0f}, 0.0f));
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public int getUnderLineColor() {
        return underlinePaint.getColor();
    }

    public void setUnderLineColor(int color) {
        underlinePaint.setColor(color);
        invalidate();
    }

    public float getUnderlineWidth() { return underlineWidth; }

    /**
     * Moves the line further below the baseline. The paint's stroke width is set to the new
     * value.
     */
    public void setUnderlineWidth(float width) {
        this.underlineWidth = width;
        underlinePaint.setStrokeWidth(width);
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // With no layout getLineCount returns 0, so empty or not-yet-laid-out text draws no
        // underline.
        int lineCount = this.getLineCount();
        Layout layout = this.getLayout();
        int line = 0;
        while (line < lineCount) {
            float baseline = (float) this.getLineBounds(line, this.textBounds) + this.verticalOffset;
            int lineStart = layout.getLineStart(line);
            int lineEnd = layout.getLineEnd(line);
            float startX = layout.getPrimaryHorizontal(lineStart) + this.horizontalOffset;
            // The offsets cancel out, leaving the first character's advance. With x(start)=0,
            // x(start+1)=10 and an offset of 2, startX=2 and charWidth=10-2+2=10.
            float charWidth =
                    layout.getPrimaryHorizontal(lineStart + 1) - startX + this.horizontalOffset;
            // The line extends past the last character's start by one first-character width plus
            // the offset. For example, a last character at 90 gives endX=90+10+2=102.
            float endX = layout.getPrimaryHorizontal(lineEnd - 1) + charWidth + this.horizontalOffset;
            if (this.underlinePaint != null) {
                // The line is drawn at baseline + verticalOffset + underlineWidth, so baseline 40
                // with both values at 4px gives y=48. It is drawn before super.onDraw so the text
                // paints over it.
                canvas.drawLine(startX, baseline + this.underlineWidth, endX,
                        baseline + this.underlineWidth, this.underlinePaint);
            }
            ++line;
        }
        super.onDraw(canvas);
    }
}
