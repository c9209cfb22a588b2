// Paging library internal (a listener of current-list changes: invoke(previous, current)).
package app.paging;

public interface CurrentListCallback extends O8.p_2 {
}
