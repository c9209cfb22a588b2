package app.sync;

/**
 * The listener of an event stream; the stream's emitter is handed to it on subscription.
 */
public class StreamListener {
    public flows.FlowEmitter emitter;
}
