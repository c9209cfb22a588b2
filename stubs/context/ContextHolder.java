// Stands for a small helper that keeps the screen's context (as a host.HostContext).
package context;

import android.content.Context;

import host.HostContext;

/** Holds the host context. */
public class ContextHolder {
    public final Object context;

    public ContextHolder(Context context) {
        this.context = context instanceof HostContext ? context : new HostContext(context);
    }
}
