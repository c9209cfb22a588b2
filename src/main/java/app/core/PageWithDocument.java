package app.core;

/**
 * A page row together with the document it belongs to (null when the document row is gone), as
 * the Drive page pass reads them.
 */
public class PageWithDocument {
    public Page page;
    public Document2 document;
}
