// Stands for the Kotlin lambda ScanActivity builds for its scan-adjustments dialog (machine-named
// Q.k_2): the app's FilterTask, the adjustments plus the action that processes the images.
package Q;

public class k_2 extends app.filter.FilterTask {
    public k_2(app.selection.SelectionState filter, app.filter.FilterTask.Action action) {
        super(filter, action);
    }
}
