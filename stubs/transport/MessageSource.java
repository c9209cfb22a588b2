// Stands for gRPC's StreamListener.MessageProducer (renamed): next() = the next message, null when
// none is left.
package transport;

import java.io.InputStream;

/** Gives a stream's messages. */
public interface MessageSource {
    InputStream next();
}
