package app.documents.ui;

/**
 * Marks a host that runs a contextual action mode over selected pages.
 */
public interface ActionModeCallback {
}
