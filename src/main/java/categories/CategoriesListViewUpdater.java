package categories;

/**
 * Marks the host that redraws the categories grid (updateCategoriesListView) for CategoriesListAdapter, which checks the role with a cast and then calls the main
 * screen directly.
 */
public interface CategoriesListViewUpdater {
}
