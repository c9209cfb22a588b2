// Stands for Firebase In-App Messaging's display callbacks (renamed): told how a shown message
// ended.
package events;

public interface EventSink {
    void f(EventType dismissType);
}
