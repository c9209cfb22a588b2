// Stands for the Firebase transport runtime's TransportImpl (renamed): events of one transport
// context.
package app.runtime;

import events.DocumentPage;

public final class EventTransport {
    public final DocumentPage context;
    public final String name;

    public EventTransport(DocumentPage context, String name) {
        this.context = context;
        this.name = name;
    }
}
