// Stands for a machine-named Callable of Firebase In-App Messaging told apart by kind (as S4.o_2);
// kind 5 writes the value through the proto store in target (ProtoStorageClient.write).
package jobs;

import java.util.concurrent.Callable;

public final class IndexedJob implements Callable<Object> {
    public final int kind;
    public final Object target;
    public final Object value;

    public IndexedJob(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 5:
            default:
                return ((app.sync.C_2) target).write(value);
        }
    }
}
