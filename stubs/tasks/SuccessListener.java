// Stands for play-services-tasks' OnSuccessListener under the app's renamed package.
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
