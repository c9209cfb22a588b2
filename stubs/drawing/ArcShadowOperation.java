// Stands for Material's ShapePath.ArcShadowOperation (renamed): one step of a shape outline (or its shadow).
package drawing;

/**
 * The shadow of an ArcOperation (a corner's turn).
 */
public final class ArcShadowOperation {
    public final ArcOperation operation;

    public ArcShadowOperation(ArcOperation operation) {
        this.operation = operation;
    }
}
