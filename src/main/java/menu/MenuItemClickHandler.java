package menu;

/**
 * Menu and dialog clicks, by kind. 14: a list dialog's cancel button closes the dialog. 15, 16:
 * the toolbars of the share and subscription screens, which have no menu items of their own, so no
 * click is consumed.
 */
public final class MenuItemClickHandler extends app.menu.MenuItemClickHandler {
    public MenuItemClickHandler(int kind) {
        super(kind);
    }
}
