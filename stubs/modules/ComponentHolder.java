// Stands for a Firebase In-App Messaging Dagger module (renamed): holds the programmatic trigger
// component and the events subscriber it hands out.
package modules;

public final class ComponentHolder {
    /** The contextual trigger component (an app.sync.EventTrigger). */
    public final Object component;
    /** The Firebase events subscriber (a pubsub.EventSubscriber). */
    public final Object subscriber;

    public ComponentHolder(Object component, Object subscriber) {
        this.component = component;
        this.subscriber = subscriber;
    }
}
