package categories;

/**
 * Marks the host that sets up the documents list (setUpDocsListView) for CategoriesListAdapter, which checks the role with a cast and then calls the main
 * screen directly.
 */
public interface DocsListViewSetup {
}
