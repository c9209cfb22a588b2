// Stands for play-services-tasks' listener that completes a TaskCompletionSource from another task
// (machine-made adapter, told apart by kind): the other task's result or failure goes to callback.
package callbacks;

import tasks.FailureListener;
import tasks.ResultCallback;
import tasks.SuccessListener;

public final class CallbackAdapter implements SuccessListener, FailureListener {
    public final ResultCallback callback;
    public final int kind;

    public CallbackAdapter(ResultCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        callback.setResult(result);
    }

    @Override
    public void onFailure(Exception e) {
        callback.setException(e);
    }
}
