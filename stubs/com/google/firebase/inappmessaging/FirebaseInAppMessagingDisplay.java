// Stands for Firebase In-App Messaging's display interface (stand-in: no campaign ever delivers a
// message here, the app goes on).
package com.google.firebase.inappmessaging;

public interface FirebaseInAppMessagingDisplay {
    void displayMessage(x5.h_2 message, j5.s callbacks);
}
