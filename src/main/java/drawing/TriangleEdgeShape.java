/*
 * Draws a pointed bump on an edge. The path rises from one base point to a peak centred at edgeY
 * and falls to a base point mirrored on the other side.
 */
package drawing;

public final class TriangleEdgeShape extends ValueProvider {

    public final float radius;

    public TriangleEdgeShape(float size) {
        super(0);
        // The stored radius is slightly smaller than the size given, for example 10.001 becomes
        // 10.
        this.radius = size - 0.001F;
    }

    @Override
    public final void drawEdgeFlat(float edgeX, float edgeY, float edgeWidth, ShapePath shapePath) {
        double radiusValue = (double) this.radius;
        float halfDiagonal = (float) (Math.sqrt(2.0D) * radiusValue / 2.0D);
        // Because halfDiagonal is radius over the square root of 2, this height works out to the
        // same value. For radius 10 both are about 7.07, and the peak y is minus (14.14 minus 10),
        // about -4.14.
        float height = (float) Math.sqrt(Math.pow(radiusValue, 2.0D) - Math.pow((double) halfDiagonal, 2.0D));
        // With radius 10, the base points lie at edgeY minus and plus 7.07 with y about 2.93, and
        // the peak sits at edgeY with y -4.14.
        shapePath.reset(edgeY - halfDiagonal, (float) (-(Math.sqrt(2.0D) * radiusValue - radiusValue)) + height, 270.0F, 0.0F);
        shapePath.lineTo(edgeY, (float) (-(Math.sqrt(2.0D) * radiusValue - radiusValue)));
        shapePath.lineTo(edgeY + halfDiagonal, (float) (-(Math.sqrt(2.0D) * radiusValue - radiusValue)) + height);
    }


}
