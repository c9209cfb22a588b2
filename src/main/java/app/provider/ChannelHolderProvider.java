/*
 * Provides one of two objects held by a ComponentHolder, chosen by kind: 0 yields its component as
 * an EventTrigger, and any other value yields its subscriber as an EventSubscriber.
 */
package app.provider;

import app.sync.EventTrigger;

import app.util.NullChecks;

import inject.InstanceSource;
import modules.ComponentHolder;
import pubsub.EventSubscriber;

public final class ChannelHolderProvider implements InstanceSource {
    /**
     * Fixed at construction, so a given instance always reads the same holder field.
     */
    public final int kind;
    public final ComponentHolder holder;

    public ChannelHolderProvider(ComponentHolder requireNonNull, int i) {
        this.kind = i;
        this.holder = requireNonNull;
    }

    @Override
    public final Object get() {
        switch(this.kind) {
            case 0: {
                final EventTrigger blurredLayers = ((EventTrigger)this.holder.component);
                // Both branches pass the value through checkNotNull before returning it, and a
                // value of the wrong type fails the cast with ClassCastException first.
                NullChecks.checkNotNull(blurredLayers);
                return (EventTrigger)blurredLayers;
            }

            default: {
                final EventSubscriber canvas = ((EventSubscriber)this.holder.subscriber);
                NullChecks.checkNotNull(canvas);
                return (EventSubscriber)canvas;
            }
        }
    }
}
