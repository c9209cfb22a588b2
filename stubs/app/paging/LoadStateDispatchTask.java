// Paging library internal: the block a paged list launches to pass one load-state change to its
// listeners.
package app.paging;

public final class LoadStateDispatchTask implements O8.p_2 {
    public final PageStore list;
    public final LoadType type;
    public final LoadStatus state;

    public LoadStateDispatchTask(PageStore list, LoadType type, LoadStatus state, Object completion) {
        this.list = list;
        this.type = type;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        list.dispatchStateChange(type, state);
        return B8.k_2.a;
    }
}
