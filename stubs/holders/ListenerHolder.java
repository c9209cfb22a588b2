// Stands for the holder of a stream listener (Firebase In-App Messaging's listener registry).
package holders;

public class ListenerHolder {
    public Object listener;

    public ListenerHolder(Object listener) {
        this.listener = listener;
    }
}
