// Stands for Firebase In-App Messaging's ModalMessage: one action and an image.
package messages;

import com.google.firebase.inappmessaging.model.MessageType;

public final class ModalData extends MessageData {
    public final ActionData action;
    public final ImageInfo image;

    public ModalData(ActionData action, ImageInfo image) {
        super(MessageType.MODAL);
        this.action = action;
        this.image = image;
    }

    @Override
    public ImageInfo imageInfo() {
        return image;
    }
}
