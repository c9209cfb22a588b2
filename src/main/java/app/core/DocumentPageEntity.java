package app.core;

/**
 * One search result: a page (type "page", with its page) or a document (type "document", with its
 * document row).
 */
public final class DocumentPageEntity {
    public final String type;
    public final Page page;
    public final Document2 document;

    public DocumentPageEntity(Page page) {
        this.type = "page";
        this.page = page;
        this.document = null;
    }

    public DocumentPageEntity(Document2 document) {
        this.type = "document";
        this.page = null;
        this.document = document;
    }
}
