package categories;

/**
 * Marks the host that shows the categories grid (showCategoriesList) for CategoriesListAdapter, which checks the role with a cast and then calls the main
 * screen directly.
 */
public interface CategoriesListShower {
}
