// Stands for gRPC's ClientInterceptors' intercepted channel (renamed): a channel whose calls pass
// through an interceptor, here one that adds headers.
package rpc;

import java.util.LinkedHashMap;
import java.util.Map;

import rpcstub.HeaderInterceptor;

public final class InterceptedChannel implements RpcChannel {
    public final RpcChannel channel;
    public final HeaderInterceptor interceptor;

    public InterceptedChannel(RpcChannel channel, HeaderInterceptor interceptor) {
        this.channel = channel;
        this.interceptor = interceptor;
    }

    @Override
    public String authority() {
        return channel.authority();
    }

    @Override
    public Map<String, String> headers() {
        Map<String, String> all = new LinkedHashMap<>(channel.headers());
        all.putAll(interceptor.headers.values);
        return all;
    }
}
