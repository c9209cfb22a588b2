// Stands for kotlinx.coroutines.CoroutineScope under its machine-made name: the scope a paged
// list launches its work in; cancelling it stops later launches.
package Y8;

public class v_2 {
    public volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
