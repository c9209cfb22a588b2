// Stands for play-services-tasks' OnFailureListener under the app's renamed package.
package tasks;

public interface FailureListener {
    void onFailure(Exception e);
}
