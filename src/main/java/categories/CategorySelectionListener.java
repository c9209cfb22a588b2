package categories;

/**
 * Marks the host that receives category selection callbacks (the main screen).
 */
public interface CategorySelectionListener extends CategoriesListViewUpdater {}
