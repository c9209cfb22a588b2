package app.common;

/**
 * Marks a host that shows a document's pages.
 */
public interface PageCallback {
}
