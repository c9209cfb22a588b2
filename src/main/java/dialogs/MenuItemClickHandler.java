package dialogs;

public class MenuItemClickHandler {
}
