// Stands for a fragment special-effects animation task (renamed): owner.mode holds the
// TransitionOwner told when the view's transition ends.
package transition;

public class TransitionTask {
    public final Info owner;

    public TransitionTask(TransitionOwner owner) {
        this.owner = new Info(owner);
    }

    /** The animation's owner. */
    public static class Info {
        public final Object mode;

        public Info(Object mode) {
            this.mode = mode;
        }
    }
}
