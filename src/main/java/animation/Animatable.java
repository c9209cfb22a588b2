package animation;

/**
 * Marks a helper that runs view animations.
 */
public interface Animatable {
}
