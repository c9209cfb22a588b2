// Stands for the Firebase transport runtime's TransportFactoryImpl (renamed). No backend exists
// here: its transports encode each event, keep the bytes in sent, log it and report it scheduled.
package app.delivery;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.transport.TransportSource;
import callbacks.ScheduleCallback;
import delivery.EventTransport;
import encoding.Encoding;
import transport.TransportEvent;

public class DefaultTransportSource implements TransportSource {
    /** Encoded events of every transport made here, oldest first. */
    public final List<byte[]> sent = Collections.synchronizedList(new ArrayList<>());

    @Override
    public EventTransport getTransport(final String name, final Encoding encoding, final Transformer transformer) {
        return new EventTransport(name) {
            @Override
            public void schedule(TransportEvent event, ScheduleCallback callback) {
                byte[] bytes;
                try {
                    bytes = transformer.apply(event.payload);
                } catch (RuntimeException e) {
                    callback.onSchedule(e);
                    return;
                }
                sent.add(bytes);
                Log.d("TransportRuntime", name + " event kept (" + encoding.name + ", " + bytes.length
                        + " bytes, priority " + event.priority + ")");
                callback.onSchedule(null);
            }
        };
    }
}
