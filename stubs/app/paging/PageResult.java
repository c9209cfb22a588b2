// Paging library internal (the outcome of diffing two snapshots): hasDiffResult is false when
// the lists were not diffed item by item; then only their ranges are compared.
package app.paging;

public class PageResult {
    public final Object diffResult;
    public final boolean hasDiffResult;

    public PageResult(Object diffResult, boolean hasDiffResult) {
        this.diffResult = diffResult;
        this.hasDiffResult = hasDiffResult;
    }
}
