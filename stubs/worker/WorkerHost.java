// Stands for the worker host a library hands to drawing.ValueProvider's constructor (which
// ignores it); no member is used.
package worker;

public interface WorkerHost {
}
