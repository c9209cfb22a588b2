// Stands for Firebase In-App Messaging's FirebaseInAppMessagingDisplayCallbacks: told when a
// message could not be shown.
package display;

public interface DisplayCallbacks {
    void displayErrorEncountered(Object reason);
}
