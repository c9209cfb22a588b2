// Stands for the transport runtime's SynchronizationGuard.CriticalSection: work run under the
// store's guard.
package synchronization;

public interface ExecutableTask {
    Object execute();
}
