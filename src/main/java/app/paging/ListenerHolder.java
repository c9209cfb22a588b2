/*
 * Holds a CurrentListCallback in one final field typed as O8.p_2.
 */
package app.paging;

public final class ListenerHolder {
    public final O8.p_2 callback;

    public ListenerHolder(CurrentListCallback callback) {
        this.callback = callback;
    }
}
