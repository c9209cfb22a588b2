package search;

/**
 * Host whose toolbar follows the search (the documents list is hidden while there are no results).
 */
public interface ToolbarListener {}
