// Stands for androidx ProfileInstaller's delayed install task (renamed). Baseline profiles need
// the ART runtime, so here it only records that the install was asked for.
package app.profiles;

import android.content.Context;
import android.util.Log;

public final class ProfileRunnable implements Runnable {
    public final Context context;
    public final int kind;

    public ProfileRunnable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.d("ProfileInstaller", "profile install skipped for " + context.getPackageName());
    }
}
