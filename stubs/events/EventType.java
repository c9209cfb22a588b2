// Stands for Firebase In-App Messaging's dismiss type (renamed).
package events;

public enum EventType {
    UNKNOWN_DISMISS_TYPE,
    AUTO,
    CLICK,
    SWIPE
}
