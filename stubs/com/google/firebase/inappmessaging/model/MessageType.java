// Stands for Firebase In-App Messaging's MessageType (the in-app messaging service is a stand-in:
// no message is ever fetched).
package com.google.firebase.inappmessaging.model;

public enum MessageType {
    UNSUPPORTED,
    MODAL,
    IMAGE_ONLY,
    BANNER,
    CARD
}
