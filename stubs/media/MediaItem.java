// Stands for an in-app message's image data (Firebase In-App Messaging): getImage().getUrl().
package media;

public class MediaItem {

    /** An image reference. */
    public static class Image {
        public final String url;

        public Image(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    public final Image image;

    public MediaItem(String url) {
        this.image = new Image(url);
    }

    public Image getImage() {
        return image;
    }
}
