// Stands for a deferred result delivery that a handler runs on its thread (execute()).
package results;

public interface ResultCallback {
    void execute();
}
