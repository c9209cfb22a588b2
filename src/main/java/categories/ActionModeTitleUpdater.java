package categories;

/**
 * Marks the host that rewrites the action mode title (updateActionModeTitle) for CategoriesListAdapter, which checks the role with a cast and then calls the main
 * screen directly.
 */
public interface ActionModeTitleUpdater {
}
