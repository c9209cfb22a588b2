// Stands for androidx.core.os.HandlerExecutor under its machine-made name: runs tasks by posting
// them to a Handler.
package P;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public class d_2 implements Executor {
    public final Handler handler;
    public final int kind;

    public d_2(Handler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        if (!handler.post(command)) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
    }
}
