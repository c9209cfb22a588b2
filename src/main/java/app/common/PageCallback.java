package app.common;

/**
 * Marks a host that shows a document's pages; a tap on a page row reaches it (PageViewHolder).
 */
public interface PageCallback extends app.documents.ui.PageClickHandler {
}
