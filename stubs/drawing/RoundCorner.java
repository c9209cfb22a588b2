// Stands for Material's RoundedCornerTreatment (renamed): a quarter-circle corner.
package drawing;

import app.util.CornerShape;

/**
 * A quarter circle of radius size * scale from (0, radius) to (radius, 0).
 */
public class RoundCorner extends CornerShape {

    @Override
    public void drawEdge(ShapePath shapePath, float scale, float size) {
        float radius = size * scale;
        shapePath.reset(0.0F, radius, 180.0F, 90.0F);
        // The arc of the circle centred on (radius, radius), from 180 through 90 degrees.
        ArcOperation arc = new ArcOperation(0.0F, 0.0F, 2.0F * radius, 2.0F * radius);
        arc.startAngle = 180.0F;
        arc.sweepAngle = 90.0F;
        shapePath.pathOperations.add(arc);
        shapePath.shadowOperations.add(new ArcShadowOperation(arc));
        shapePath.currentAngle = 270.0F;
        shapePath.currentX = radius;
        shapePath.currentY = 0.0F;
    }
}
