// Stand-in for Play Billing's broadcast manager: the two receivers it registered and the context
// they were registered with.
package receivers;

public final class ReceiverManager {
    /** tasks.ServiceHelper receivers. */
    public final Object firstReceiver;
    public final Object secondReceiver;
    /** The Context used to register them. */
    public final Object context;

    public ReceiverManager(Object context, Object firstReceiver, Object secondReceiver) {
        this.context = context;
        this.firstReceiver = firstReceiver;
        this.secondReceiver = secondReceiver;
    }
}
