// Paging library internal (the differ's load-state manager) under its machine-made name:
// b(type, state) records a state and tells the listeners through the app's LoadStateHolder.
package B0;

import app.paging.LoadStateHolder;
import app.paging.LoadStatus;
import app.paging.LoadType;

public final class d_2 {
    public final LoadStateHolder holder;

    public d_2(LoadStateHolder holder) {
        this.holder = holder;
    }

    public void b(G_2 type, LoadStatus state) {
        holder.setState(LoadType.values()[type.ordinal()], state);
    }
}
