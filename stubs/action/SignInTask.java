// Stands for a library's pending action (renamed) that an ActionHandler resolves.
package action;

public class SignInTask {
    public final Object payload;

    public SignInTask(Object payload) {
        this.payload = payload;
    }
}
