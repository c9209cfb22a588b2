// Stands for gRPC's MetadataUtils header-attaching interceptor (renamed).
package rpcstub;

import rpc.RpcHeaders;

public final class HeaderInterceptor {
    public final RpcHeaders headers;

    public HeaderInterceptor(RpcHeaders headers) {
        this.headers = headers;
    }
}
