// Stands for a library's action resolver (renamed): the result of an action, null for none.
package action;

public interface ActionHandler {
    Object resolveAction(SignInTask task);
}
