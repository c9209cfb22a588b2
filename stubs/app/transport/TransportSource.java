// Stands for Firebase's TransportFactory (renamed): a transport by name, wire encoding and the
// transformer that turns an event's payload into bytes.
package app.transport;

import delivery.EventTransport;
import encoding.Encoding;

public interface TransportSource {
    /** Turns a payload into its bytes. */
    interface Transformer {
        byte[] apply(Object payload);
    }

    EventTransport getTransport(String name, Encoding encoding, Transformer transformer);
}
