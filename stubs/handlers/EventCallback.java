// Stands for a Firebase event handler lambda (renamed, dispatch by kind). Kind 28 is the In-App
// Messaging data-collection handler: a Boolean event sets the target DataCollectionHelper's flag.
package handlers;

import app.sync.DataCollectionHelper;

public final class EventCallback {
    public final int kind;
    /** What the handler acts on (kind 28: a DataCollectionHelper); may be set after building. */
    public Object target;
    /** The last event handled. */
    public volatile Object lastEvent;

    public EventCallback(int kind) {
        this.kind = kind;
    }

    public EventCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** Handles one published event. */
    public void handle(Object event) {
        lastEvent = event;
        if (kind == 28 && target instanceof DataCollectionHelper && event instanceof Boolean) {
            ((DataCollectionHelper) target).enabled.set((Boolean) event);
        }
    }
}
