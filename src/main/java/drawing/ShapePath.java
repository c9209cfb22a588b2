/*
 * Builds a shape outline as path operations plus a parallel list of shadow operations, tracking
 * the current point and heading. lineTo adds a line and its shadow after turning the heading
 * toward the line, and that turn may add an arc shadow at the current point. applyToPath replays
 * only the path operations onto an android Path with a transform.
 */
package drawing;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class ShapePath {
    public float endAngle;
    public final ArrayList pathOperations;
    public final ArrayList shadowOperations;
    public float startX;
    public float startY;
    public float currentX;
    public float currentY;
    public float currentAngle;

    public ShapePath() {
        ArrayList<PathOperation> operations = new ArrayList<>();
        this.pathOperations = operations;
        this.shadowOperations = new ArrayList();
        // A new path starts at the origin, heading 270 degrees, with no sweep.
        reset(0.0f, 0.0f, 270.0f, 0.0f);
    }

    // Adds a connecting arc to the shadow operations when the turn is at most 180 degrees.
    public final void setAngle(float angle) {
        float currentAngle = this.currentAngle;
        if (currentAngle == angle) {
            return;
        }
        // The turn is measured forward within 0 to 360: from 270 to 90 gives 180, which adds an
        // arc; from 0 to 270 gives 270, which adds nothing and leaves currentAngle unchanged.
        float angleDiff = ((angle - currentAngle) + 360.0f) % 360.0f;
        if (angleDiff <= 180.0f) {
            float sweep = angleDiff;
            ArcOperation arc = new ArcOperation(this.currentX, this.currentY, this.currentX, this.currentY);
            arc.startAngle = this.currentAngle;
            arc.sweepAngle = sweep;
            this.shadowOperations.add(new ArcShadowOperation(arc));
            this.currentAngle = angle;
        }
    }

    public final void applyToPath(Matrix transform, Path path) {
        ArrayList<PathOperation> operations = this.pathOperations;
        for (int i = 0; i < operations.size(); i++) {
            PathOperation op = operations.get(i);
            op.applyToPath(transform, path);
        }
    }

    public final void lineTo(float x, float y) {
        float oldX = this.currentX;
        float oldY = this.currentY;
        LineOperation segment = new LineOperation();
        segment.x = x;
        segment.y = y;
        this.pathOperations.add(segment);
        LineShadowOperation op = new LineShadowOperation(segment, oldX, oldY);
        // The new heading is the line's angle plus 270; lineTo sets currentAngle to it after
        // adding the shadow, even when setAngle skipped the turn.
        float angle = op.getAngle() + 270.0f;
        float angle2 = 270.0f + op.getAngle();
        setAngle(angle);
        this.shadowOperations.add(op);
        this.currentAngle = angle2;
        this.currentX = x;
        this.currentY = y;
    }

    public final void reset(float x, float y, float angle, float sweep) {
        this.startX = x;
        this.startY = y;
        this.currentX = x;
        this.currentY = y;
        this.currentAngle = angle;
        // endAngle wraps into 0 to 360; for example, angle 270 with sweep 180 gives 90.
        this.endAngle = (angle + sweep) % 360.0f;
        this.pathOperations.clear();
        this.shadowOperations.clear();
    }
}
