package menus;

/**
 * Listener told apart by kind: as a toolbar menu listener it leaves the item unhandled, so the
 * screen's own handling applies; as a dialog button listener it closes the dialog.
 */
public final class MenuItemClickHandler extends app.menu.MenuItemClickHandler {
    public MenuItemClickHandler(int kind) {
        super(kind);
    }
}
