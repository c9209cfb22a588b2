// Stands for the host Context that helpers hold (a ContextWrapper around the screen's context).
package host;

import android.content.Context;
import android.content.ContextWrapper;

/** Wraps a context; assets, resources and preferences come from it. */
public class HostContext extends ContextWrapper {
    public HostContext(Context base) {
        super(base instanceof HostContext ? ((HostContext) base).getBaseContext() : base);
    }
}
