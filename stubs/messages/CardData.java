// Stands for Firebase In-App Messaging's CardMessage: two actions and portrait/landscape images.
package messages;

import com.google.firebase.inappmessaging.model.MessageType;

/**
 * Accepts a null primary action, unlike Firebase's CardMessage builder, which throws when the
 * primary action is missing.
 */
public final class CardData extends MessageData {
    public final ActionData primaryAction;
    public final ActionData secondaryAction;
    public final ImageInfo portraitImage;
    public final ImageInfo landscapeImage;

    public CardData(ActionData primaryAction, ActionData secondaryAction, ImageInfo portraitImage, ImageInfo landscapeImage) {
        super(MessageType.CARD);
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.portraitImage = portraitImage;
        this.landscapeImage = landscapeImage;
    }

    @Override
    public ImageInfo imageInfo() {
        return portraitImage;
    }
}
