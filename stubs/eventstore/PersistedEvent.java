// Stands for the transport runtime's PersistedEvent: a stored event with its row id and context.
package eventstore;

import events.DocumentPage;
import events.EventRecord;

public final class PersistedEvent {
    public final long id;
    public final DocumentPage context;
    public final EventRecord event;

    public PersistedEvent(long id, DocumentPage context, EventRecord event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
