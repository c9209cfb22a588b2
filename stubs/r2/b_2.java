// Stands for Datatransport's SynchronizationGuard.CriticalSection under its machine-made name:
// execute() runs with the event store locked.
package r2;

public interface b_2 {
    Object execute();
}
