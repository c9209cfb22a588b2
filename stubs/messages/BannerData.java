// Stands for Firebase In-App Messaging's BannerMessage: one action and an image.
package messages;

import com.google.firebase.inappmessaging.model.MessageType;

public final class BannerData extends MessageData {
    public final ActionData action;
    public final ImageInfo image;

    public BannerData(ActionData action, ImageInfo image) {
        super(MessageType.BANNER);
        this.action = action;
        this.image = image;
    }

    @Override
    public ImageInfo imageInfo() {
        return image;
    }
}
