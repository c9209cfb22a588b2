// Stands for the fragment special-effects controller's animation info (renamed): told when a
// transition of its view ended.
package transition;

public interface TransitionOwner {
    void onEnd(TransitionTask task);
}
