/*
 * Receives the selected-count text that DocumentsAdapter formats while binding in action mode.
 */
package app.documents.ui;

public interface SelectionTextListener {
    void onSelectionCountText(String text);
}
