package categories;

/**
 * Marks the host that hides the categories grid (hideCategoriesList) for CategoriesListAdapter, which checks the role with a cast and then calls the main
 * screen directly.
 */
public interface CategoriesListHider {
}
