// Stands for Firebase In-App Messaging's InAppMessagingDismissType under its machine-made name: how
// a message was dismissed.
package j5;

public enum q_2 {
    UNKNOWN_DISMISS_TYPE,
    AUTO,
    CLICK,
    SWIPE
}
