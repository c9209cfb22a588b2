// Stands for a machine-named Callable of Firebase In-App Messaging told apart by kind; kind 5 =
// the campaign cache's response held in memory (null when none is held).
package jobs;

import java.util.concurrent.Callable;

public final class IndexedSupplier implements Callable<Object> {
    public final Object target;
    public final int kind;

    public IndexedSupplier(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 5:
            default:
                return ((app.sync.CampaignCache) target).d;
        }
    }
}
