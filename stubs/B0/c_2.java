// Paging library internal (the differ's load-state listener) under its machine-made name: the
// states a list reports go to the differ's load-state manager.
package B0;

import app.paging.LoadStateHolder;
import app.paging.LoadStatus;
import app.paging.LoadType;

public final class c_2 implements O8.p_2 {
    public final LoadStateHolder holder;

    public c_2(LoadStateHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke(Object type, Object state) {
        holder.setState((LoadType) type, (LoadStatus) state);
        return B8.k_2.a;
    }
}
