// Stands for gRPC's Channel (renamed): where calls go. Here only its authority and the headers
// added to every call are kept; no call is sent.
package rpc;

import java.util.Map;

public interface RpcChannel {
    /** The host the channel talks to. */
    String authority();

    /** The headers every call on this channel carries. */
    Map<String, String> headers();
}
