// Stands for play-services-tasks' OnSuccessListener as the remote-config code names it: it is
// handed a task's result; as a tasks.SuccessListener it can be added to a SignInTask.
package tasks;

public interface ResultConsumer extends SuccessListener {
    void onResult(Object result);

    @Override
    default void onSuccess(Object result) {
        onResult(result);
    }
}
