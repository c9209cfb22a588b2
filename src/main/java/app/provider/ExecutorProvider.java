/*
 * Returns one of three executors held by an s instance, chosen by kind: 0 reads field C, 1 reads
 * D, and any other value reads E. Each one passes through checkNotNull before it is returned.
 */
package app.provider;

import androidx.window.layout.s;

import java.util.concurrent.Executor;

import app.util.NullChecks;

import inject.InstanceSource;

public final class ExecutorProvider implements InstanceSource {

    public final int kind;
    public final s holder;

    public ExecutorProvider(s requireNonNull, int i) {
        this.kind = i;
        this.holder = requireNonNull;
    }

    @Override
    public final Object get() {
        // kind is fixed at construction, so each provider instance always hands out the same
        // field.
        switch (this.kind) {

            case 0: {
                final Executor executor = (Executor)this.holder.C;
                NullChecks.checkNotNull(executor);
                return (Executor)executor;
            }

            case 1: {
                final Executor androidX = (Executor)this.holder.D;
                NullChecks.checkNotNull(androidX);
                return (Executor)androidX;
            }

            default: {
                final Executor ui = (Executor) this.holder.E;
                NullChecks.checkNotNull(ui);
                return (Executor)ui;
            }
        }
    }

}
