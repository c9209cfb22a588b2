// Stands for a gRPC stream task (renamed): owner = the stream reference (StreamRef), message =
// the messages to hand on (MessageSource).
package rpc;

/** A stream action with its message. */
public class ActionEvent {
    public final Object owner;
    public final Object message;

    public ActionEvent(Object owner, Object message) {
        this.owner = owner;
        this.message = message;
    }
}
