// Paging library internal: the predicate that drops a given listener (and cleared references)
// from a list of weak references; kind 0 for change callbacks, 1 for load-state listeners.
package B0;

import java.lang.ref.WeakReference;

public final class L_2 implements O8.l_2 {
    public final Object target;
    public final int kind;

    public L_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object ref) {
        Object value = ((WeakReference) ref).get();
        return value == null || value == target;
    }
}
