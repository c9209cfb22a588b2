package app.documents.ui;

public class PageClickHandler {
}
