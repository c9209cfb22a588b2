package search;

/**
 * Host told about search results (the documents list is shown while there are some).
 */
public interface SearchListener {}
