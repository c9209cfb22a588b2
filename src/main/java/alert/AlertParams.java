package alert;

/**
 * The parts of an alert dialog being built (title, message, custom view, buttons); every field
 * lives in compat.AlertParams, which dialogs.DialogBuilder reads when it creates the dialog.
 */
public class AlertParams extends compat.AlertParams {
}
