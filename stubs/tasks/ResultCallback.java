// Stands for play-services-tasks' TaskCompletionSource: completes its task once.
package tasks;

public class ResultCallback {
    public final SignInTask task = new SignInTask();

    public void setResult(Object result) {
        task.setResult(result);
    }

    public void setException(Exception e) {
        task.setException(e);
    }
}
