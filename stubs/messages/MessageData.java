// Stands for Firebase In-App Messaging's InAppMessage: its type and its image.
package messages;

import com.google.firebase.inappmessaging.model.MessageType;

public abstract class MessageData {
    public final MessageType messageType;

    protected MessageData(MessageType messageType) {
        this.messageType = messageType;
    }

    /** The message's image, or null. */
    public abstract ImageInfo imageInfo();
}
