// Stands for In-App Messaging's engagement event types (impression, click).
package protos;

public enum EventType {
    UNKNOWN_EVENT_TYPE,
    IMPRESSION_EVENT_TYPE,
    CLICK_EVENT_TYPE
}
