// Stands for In-App Messaging's dismiss types (how a message was dismissed).
package protos;

public enum MessageType {
    UNKNOWN_DISMISS_TYPE,
    AUTO,
    CLICK,
    SWIPE
}
