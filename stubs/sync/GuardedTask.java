// Stands for the transport runtime's SynchronizationGuard.CriticalSection: work run while the
// event store is held.
package sync;

/** Work run under the store's guard; returns its result or null. */
public interface GuardedTask {
    Object execute();
}
