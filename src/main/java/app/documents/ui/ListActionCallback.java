package app.documents.ui;

/**
 * Marks a host that handles actions chosen for selected list items.
 */
public interface ListActionCallback {
}
