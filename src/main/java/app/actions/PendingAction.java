package app.actions;

public class PendingAction {
}
