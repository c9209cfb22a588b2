// Stands for a library's pending fetch entry (renamed): the source string it was registered from.
package scheduler;

public class TaskEntry {
    public final String source;

    public TaskEntry(String source) {
        this.source = source;
    }
}
