// Stands for Firebase In-App Messaging's ImageOnlyMessage: one action and an image.
package messages;

import com.google.firebase.inappmessaging.model.MessageType;

public final class ImageOnlyData extends MessageData {
    public final ActionData action;
    public final ImageInfo image;

    public ImageOnlyData(ActionData action, ImageInfo image) {
        super(MessageType.IMAGE_ONLY);
        this.action = action;
        this.image = image;
    }

    @Override
    public ImageInfo imageInfo() {
        return image;
    }
}
