// Stands for Material's ShapePath.LineShadowOperation (renamed): one step of a shape outline (or its shadow).
package drawing;

/**
 * The shadow of a LineOperation drawn from (startX, startY).
 */
public final class LineShadowOperation {
    public final LineOperation operation;
    public final float startX;
    public final float startY;

    public LineShadowOperation(LineOperation operation, float startX, float startY) {
        this.operation = operation;
        this.startX = startX;
        this.startY = startY;
    }

    /** The line's direction in degrees, as atan of its slope (-90..90). */
    public float getAngle() {
        return (float) Math.toDegrees(Math.atan((operation.y - startY) / (operation.x - startX)));
    }

    /** The line's length. */
    public float getLength() {
        return (float) Math.hypot(operation.x - startX, operation.y - startY);
    }
}
