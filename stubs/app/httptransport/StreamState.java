// Stands for gRPC OkHttp's client stream transport state (renamed): streamReady records the request
// headers and path the stream starts with (no HTTP/2 connection exists here).
package app.httptransport;

import java.util.List;

import app.rpc.Metadata;

public class StreamState {
    public final Object lock = new Object();
    public List<String> requestHeaders;
    public String path;
    public boolean started;

    /** Called under lock: the stream's headers are ready to go out. */
    public static void streamReady(StreamState state, Metadata headers, String path) {
        state.requestHeaders = headers.toList();
        state.path = path;
        state.started = true;
    }
}
