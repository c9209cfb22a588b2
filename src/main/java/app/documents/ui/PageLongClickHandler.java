package app.documents.ui;

public class PageLongClickHandler {
}
