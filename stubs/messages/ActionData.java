// Stands for Firebase In-App Messaging's Action: the URL a button opens and the button.
package messages;

public final class ActionData {
    public final String actionUrl;
    public final Object button;

    public ActionData(String actionUrl, Object button) {
        this.actionUrl = actionUrl;
        this.button = button;
    }
}
