// Stands for RxJava's Action (renamed): a runnable step.
package actions;

public interface Action {
    void run();
}
