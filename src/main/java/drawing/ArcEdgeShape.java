/*
 * Draws a corner as one straight cut, starting on the y axis at size times scale and ending at the
 * same distance on the x axis.
 */
package drawing;

import app.util.CornerShape;

public final class ArcEdgeShape extends CornerShape {

    @Override
    public final void drawEdge(ShapePath shapePath, float scale, float size) {
        shapePath.reset(0.0F, size * scale, 180.0F, 90.0F);
        double scaleValue = (double) scale;
        double sizeValue = (double) size;
        double scaledSine = Math.sin(Math.toRadians(90.0F)) * sizeValue;

        double startAngle = (double) Math.toRadians(0.0F);
        // The sine of 90 degrees is 1 and of 0 degrees is 0, so with size 10 and scale 2 the path
        // starts at (0, 20) and the line ends at (20, 0).
        shapePath.lineTo((float) (scaledSine * scaleValue), (float) (Math.sin(startAngle) * sizeValue * scaleValue));
    }
}
