// Stands for Firebase In-App Messaging's FiamImageLoader: the Glide request manager it loads with.
package imaging;

public final class ImageLoader {
    public final com.bumptech.glide.b_2 requestManager;

    public ImageLoader(com.bumptech.glide.b_2 requestManager) {
        this.requestManager = requestManager;
    }
}
