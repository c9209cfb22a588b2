// Stands for play-services-tasks' OnCompleteListener under the app's renamed package.
package tasks;

public interface CompletionListener {
    void onComplete(SignInTask task);
}
