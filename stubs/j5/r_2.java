// Stands for Firebase In-App Messaging's Action under its machine-made name: the URL a clicked
// message opens (null when it opens none).
package j5;

public final class r_2 {
    public final String actionUrl;

    public r_2(String actionUrl) {
        this.actionUrl = actionUrl;
    }
}
