// Stands for gRPC's AbstractStub (renamed): a channel and the options of its calls.
package rpcbase;

import rpc.CallSettings;
import rpc.RpcChannel;

public abstract class BaseStub {
    public RpcChannel channel;
    public CallSettings callSettings;
}
