// Stands for gRPC OkHttp's client stream (renamed): the method it calls, whether it goes as GET, and
// its transport state.
package app.httptransport;

public class ClientStream {
    /** gRPC's MethodDescriptor as the stream reads it. */
    public static final class Descriptor {
        public final String fullMethodName;

        public Descriptor(String fullMethodName) {
            this.fullMethodName = fullMethodName;
        }
    }

    public final Descriptor descriptor;
    public final StreamState state = new StreamState();
    public boolean useGet;

    public ClientStream(Descriptor descriptor) {
        this.descriptor = descriptor;
    }
}
