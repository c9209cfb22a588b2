// Stands for a machine-named function of Firebase In-App Messaging told apart by kind (as A2.m_2);
// kind 6 = RxJava's Functions.justFunction: whatever it is given, it answers value.
package adapters;

import functions.ValueFunction;

public final class IndexedFunction implements ValueFunction {
    public final Object value;
    public final int kind;

    public IndexedFunction(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object apply(Object ignored) {
        switch (kind) {
            case 6:
            default:
                return value;
        }
    }
}
