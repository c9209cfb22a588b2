package app.documentlist;

/**
 * The pages screen as its menus see it (the activity hosting the page list).
 */
public interface ListCallback {
}
