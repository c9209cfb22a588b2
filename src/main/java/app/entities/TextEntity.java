/*
 * Renders the entity's text as a centred, multi-line StaticLayout. updateEntity builds the layout
 * from the data's text and style and records the values it used. The size and draw methods call
 * ensureLayout first, which rebuilds the layout only when the text, size, colour or font differs
 * from those recorded. Edits made directly to the data therefore show up without an explicit call.
 */
package app.entities;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import app.fonts.FontProvider;

/**
 * A text laid over the page. It is drawn from its data (TextEntityData) each time, so changes to
 * the text or style show on the next draw; updateEntity re-measures it.
 */
public class TextEntity extends MotionEntity {
    public final FontProvider fontProvider;
    private StaticLayout layout;
    private String laidText;
    private float laidSize;
    private int laidColor;
    private String laidFont;

    public TextEntity(TextEntityData data, int width, int height, FontProvider fontProvider) {
        super(data, width, height);
        this.fontProvider = fontProvider;
        updateEntity(false);
    }

    /** Re-measures the text; keepCenter is accepted for the callers, the centre never moves. */
    public void updateEntity(boolean keepCenter) {
        TextEntityData d = (TextEntityData) data;
        // A missing style falls back to the defaults. Empty text is laid out as one space, so the
        // layout keeps a line's height.
        TextStyle style = d.style != null ? d.style : new TextStyle();
        String text = d.text == null || d.text.isEmpty() ? " " : d.text;
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(style.color);
        // The size is a fraction of the view width. For example, the default 0.075 on a 1080-wide
        // view gives 81 px, and the result is never below 1.
        textPaint.setTextSize(Math.max(1f, style.size * Math.max(width, 1)));
        if (style.fontName != null) {
            textPaint.setTypeface(fontProvider.getTypeface(style.fontName));
        }
        // The layout width is the widest line measured on its own, and at least 1, so no line
        // wraps.
        int lineWidth = 1;
        for (String line : text.split("\n", -1)) {
            lineWidth = Math.max(lineWidth, (int) Math.ceil(textPaint.measureText(line)));
        }
        layout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, lineWidth)
                .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
        // The raw text is recorded rather than the single space used for empty text, so
        // ensureLayout compares it against the data unchanged.
        laidText = d.text;
        laidSize = style.size;
        laidColor = style.color;
        laidFont = style.fontName;
    }

    private void ensureLayout() {
        TextEntityData d = (TextEntityData) data;
        TextStyle style = d.style != null ? d.style : new TextStyle();
        if (layout == null || !java.util.Objects.equals(laidText, d.text) || laidSize != style.size
                || laidColor != style.color || !java.util.Objects.equals(laidFont, style.fontName)) {
            updateEntity(true);
        }
    }

    @Override
    protected float contentWidth() {
        ensureLayout();
        return layout.getWidth();
    }

    @Override
    protected float contentHeight() {
        ensureLayout();
        return layout.getHeight();
    }

    @Override
    protected void drawContent(Canvas canvas, Paint drawingPaint) {
        ensureLayout();
        canvas.save();
        // A layout draws from its top-left corner, so it is shifted back by half its size to sit
        // centred on the origin.
        canvas.translate(-layout.getWidth() * 0.5f, -layout.getHeight() * 0.5f);
        layout.draw(canvas);
        canvas.restore();
    }
}
