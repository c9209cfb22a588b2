package categories;

/**
 * Marks the host whose list fragment holds the action mode (getActionMode) for CategoriesListAdapter, which checks the role with a cast and then calls the main
 * screen directly.
 */
public interface ActionModeHost {
}
