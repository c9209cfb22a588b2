/*
 * Holds paints, a path and three alpha variants of one colour for drawing shadows; reset
 * recomputes the variants and recolours colorPaint.
 */
package graphics.shadow;

import colors.ColorUtils;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPaints {
    /**
     * Static and shared by all instances; the colour arrays start zeroed and pair index by index
     * with the position arrays of the same length.
     */
    public static final int[] ambientColors = new int[3];
    public static final float[] ambientPositions = {0f, 0.5f, 1f};
    public static final int[] spotColors = new int[4];
    public static final float[] spotPositions = {0f, 0f, 0.5f, 1f};
    public final Paint clearPaint;
    public final Paint colorPaint;
    public final Paint cornerPaint;
    public final Paint edgePaint;
    public int fillColor;
    public int lightColor;
    public int midColor;
    public final Path shadowPath;

    public ShadowPaints() {
        super();
        this.shadowPath = new Path();
        this.clearPaint = new Paint();
        this.colorPaint = new Paint();
        // reset must run after colorPaint exists, because it calls setColor on it; -16777216
        // (0xFF000000) is the starting colour.
        this.reset(-16777216);
        this.clearPaint.setColor(0);
        this.cornerPaint = new Paint(4);
        this.cornerPaint.setStyle(Paint.Style.FILL);
        // Copy of cornerPaint, so it takes that paint's flags and FILL style.
        this.edgePaint = new Paint(this.cornerPaint);
    }

    public final void reset(int color) {
        // All three are derived from color by ColorUtils.withAlpha with 68, 20 and 0; only
        // lightColor is applied to a paint.
        this.lightColor = ColorUtils.withAlpha(color, 68);
        this.midColor = ColorUtils.withAlpha(color, 20);
        this.fillColor = ColorUtils.withAlpha(color, 0);
        this.colorPaint.setColor(this.lightColor);
    }
}
