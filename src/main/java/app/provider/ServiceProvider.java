/*
 * Provides values read from an s instance, chosen by kind: 1 returns field D as AppMetadata, 0
 * returns field C as AppInstance, and any other kind wraps C in a new AppScopedClient.
 */
package app.provider;

import androidx.window.layout.s;

import app.sync.AppScopedClient;

import app.util.NullChecks;

import core.AppInstance;
import inject.InstanceSource;
import metadata.AppMetadata;

public final class ServiceProvider implements InstanceSource {
    public final int kind;
    public final s holder;

    public ServiceProvider(s provider,int i) {
        this.kind = i;
        this.holder = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 1: {
                final AppMetadata appMetadata = (AppMetadata) this.holder.D;
                NullChecks.checkNotNull(appMetadata);
                return (AppMetadata) appMetadata;
            }
            case 0: {
                final AppInstance armor = (AppInstance) this.holder.C;
                NullChecks.checkNotNull(armor);
                return (AppInstance) armor;
            }
            // Unlike the other branches, this one skips checkNotNull and builds a new client on
            // every call, so callers get distinct instances.
            default: {
                final AppInstance app = (AppInstance) this.holder.C;
                return (AppScopedClient) new AppScopedClient(app);
            }
        }
    }
}
