// Stands for Firebase In-App Messaging's ImageData: the URL of a message image.
package messages;

public final class ImageInfo {
    public final String imageUrl;

    public ImageInfo(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
