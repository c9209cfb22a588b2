package app.documentlist;

/**
 * Host of the documents list: starts its action mode and receives its search queries; the list fragment requires its activity to be one.
 */
public interface QueryListener {}
