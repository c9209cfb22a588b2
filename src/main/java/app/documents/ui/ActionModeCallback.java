package app.documents.ui;

/**
 * Marks a host that runs a contextual action mode over selected pages; a long press on a page row
 * starts it (PageViewHolder).
 */
public interface ActionModeCallback extends PageLongClickHandler {
}
