/*
 * Builds one of two objects from two injected sources, chosen by kind. Kind 0 assembles a
 * DataCollectionHelper from a client and an event subscriber and registers a callback on the
 * subscriber. Any other kind builds a blocking RPC stub over a channel wrapped with a header
 * interceptor. Each get call creates new objects and calls get on both sources again.
 */
package app.provider;

import rpc.RpcHeaders;

import androidx.window.layout.s;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.sync.AppScopedClient;

import app.sync.DataCollectionHelper;

import app.util.ArgChecks;

import api.BlockingServiceStub;
import bus.EventBus;
import core.AppInstance;
import handlers.EventCallback;
import inject.InstanceSource;
import pubsub.EventSubscriber;
import rpc.CallSettings;
import rpc.InterceptedChannel;
import rpc.RpcChannel;
import rpcbase.BaseStub;
import rpcstub.HeaderInterceptor;
import rpcstub.StubKind;
import rpcstub.StubSettings;

public final class ChannelProvider implements InstanceSource {

    /**
     * Both branches read this value: the stub branch casts it to DocumentScanner and kind 0 casts
     * it to s, so its type must match the kind.
     */
    public final Object value;
    public final InstanceSource first;
    public final InstanceSource second;
    public final int kind;

    public ChannelProvider(Object value, InstanceSource mediatorLiveData, InstanceSource share,int i) {
        this.kind = i;
        this.value = value;
        this.first = mediatorLiveData;
        this.second = share;
    }

    @Override
    public final Object get() {
        final Object v = this.value;
        final InstanceSource second = this.second;
        final InstanceSource first = this.first;
        switch(this.kind) {
            default: {
                // first must supply an RpcChannel, and second must supply the RpcHeaders given to
                // the interceptor.
                RpcChannel channel = (RpcChannel)first.get();
                final RpcHeaders headers = (RpcHeaders)second.get();
                ((DocumentScanner)v).getClass();
                // The list holds one interceptor, so after the loop the channel is a single
                // InterceptedChannel around the original. Adding entries to the array adds
                // wrapping layers, with the last entry outermost.
                final List<HeaderInterceptor> list = Arrays.asList(new HeaderInterceptor[]{new HeaderInterceptor(headers)});
                ArgChecks.checkNotNull(channel, "channel");
                // Wraps the channel once per interceptor
                for (final HeaderInterceptor next : list) {
                    channel = new InterceptedChannel(channel, next);
                }
                // Uses the default call settings with the stub type option set to BLOCKING, and
                // the stub receives the wrapped channel, not the original.
                final CallSettings settings = CallSettings.defaults.withOption(StubSettings.stubTypeKey, StubKind.BLOCKING);
                final BaseStub stub = new BlockingServiceStub();
                ArgChecks.checkNotNull(channel, "channel");
                stub.channel = channel;
                stub.callSettings = settings;
                return stub;
            }

            case 0: {
                // Here first must supply an AppScopedClient, and second an EventSubscriber that is
                // also an EventBus, or the cast on the bus line fails.
                final AppScopedClient client = (AppScopedClient)first.get();
                final EventSubscriber subscriber = (EventSubscriber)second.get();
                final Object p0 = v;
                ((s)p0).getClass();
                final DataCollectionHelper helper = new DataCollectionHelper();
                helper.client = client;
                // The enabled flag is a snapshot of the app instance's collection setting, taken
                // when get runs.
                helper.enabled = new AtomicBoolean(((AppInstance)((s)p0).C).isCollectionEnabled());
                final EventCallback callback = new EventCallback(28);
                final EventBus bus = (EventBus)subscriber;
                // Registers a new EventCallback of kind 28 on the bus's default executor every
                // time get runs with kind 0.
                bus.subscribe(bus.defaultExecutor, callback);
                return helper;
            }
        }
    }
}
