// Stands for Material's CornerTreatment (renamed): how one corner of a shape is drawn.
package app.util;

import drawing.ShapePath;

/**
 * Draws a corner into a ShapePath in the corner's own frame: from (0, size) on the incoming edge
 * to (size, 0) on the outgoing one, both scaled by scale (the shape's interpolation).
 */
public abstract class CornerShape {
    public abstract void drawEdge(ShapePath shapePath, float scale, float size);
}
