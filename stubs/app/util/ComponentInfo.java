// Stands for ML Kit's per-element extras (renamed): confidence and angle of a recognized element.
package app.util;

public final class ComponentInfo {
    public final float confidence;
    public final float angle;

    public ComponentInfo(float confidence, float angle) {
        this.confidence = confidence;
        this.angle = angle;
    }
}
