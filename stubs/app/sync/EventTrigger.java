// Stands for Firebase In-App Messaging's ProgrammaticContextualTriggers (renamed): events the app
// triggers by name, passed to the listener when one is set.
package app.sync;

public final class EventTrigger {
    /** Told of each triggered event name. */
    public interface Listener {
        void onEventTrigger(String eventName);
    }

    private Listener listener;

    public synchronized void setListener(Listener listener) {
        this.listener = listener;
    }

    public synchronized void removeListener() {
        this.listener = null;
    }

    /** Passes eventName to the listener, if any. */
    public void triggerEvent(String eventName) {
        Listener l;
        synchronized (this) {
            l = listener;
        }
        if (l != null) {
            l.onEventTrigger(eventName);
        }
    }
}
