// Stands for a library lambda class (kind-dispatched Consumer): kind 26 hands a query's result list
// to an app.pdf.ListCallback.
package consumers;

import app.pdf.ListCallback;

import java.util.List;

public final class CallbackConsumer implements n8.a_2 {
    public final Object target;
    public final int kind;

    public CallbackConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        ((ListCallback) target).onListResult((List) value);
    }
}
