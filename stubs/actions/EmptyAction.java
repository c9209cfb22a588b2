// Stands for RxJava's Functions.EMPTY_ACTION under a renamed package: the action that does nothing
// (a peek step with no completion work).
package actions;

public final class EmptyAction implements io.reactivex.rxjava3.functions.Action {
    /** Nothing to do: this is the "no action" placeholder of a peek. */
    @Override
    public void run() {
    }

    @Override
    public String toString() {
        return "EmptyAction";
    }
}
