// Stands for a machine-named Callable of Firebase In-App Messaging; kind 5 writes the value through
// the proto store in target (ProtoStorageClient.write).
package S4;

import java.util.concurrent.Callable;

public final class o_2 implements Callable<Object> {
    public final int kind;
    public final Object target;
    public final Object value;

    public o_2(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public Object call() throws Exception {
        switch (kind) {
            case 5:
            default:
                return ((app.sync.C_2) target).write(value);
        }
    }
}
