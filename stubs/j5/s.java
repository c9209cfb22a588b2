// Stands for Firebase In-App Messaging's FirebaseInAppMessagingDisplayCallbacks under its
// machine-made name: the display reports impressions and dismissals through it.
package j5;

public interface s {
    void impressionDetected();

    void messageDismissed();
}
