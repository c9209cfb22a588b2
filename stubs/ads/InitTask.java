// Stand-in for the Mobile Ads initialization task run on an executor (kind 0: background,
// 1: secondary executor); both initialize the client on the thread they run on.
package ads;

import android.content.Context;

public final class InitTask implements Runnable {
    public final AdsInitializer initializer;
    public final Context context;
    public final int kind;

    public InitTask(AdsInitializer initializer, Context context, int kind) {
        this.initializer = initializer;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        initializer.initializeNow(context);
    }
}
