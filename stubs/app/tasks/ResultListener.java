// Stands for play-services-tasks' OnSuccessListener under the renamed package (one with tasks.SuccessListener).
package app.tasks;

public interface ResultListener extends tasks.SuccessListener {
}
