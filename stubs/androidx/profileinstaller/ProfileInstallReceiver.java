// Stands for AndroidX ProfileInstaller's ProfileInstallReceiver (not on the class path): this
// runtime has no ART to take a baseline profile, so an install request answers "unsupported".
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    public static final String ACTION_INSTALL_PROFILE = "androidx.profileinstaller.action.INSTALL_PROFILE";
    /** ProfileInstaller.RESULT_UNSUPPORTED_ART_VERSION. */
    public static final int RESULT_UNSUPPORTED_ART_VERSION = 3;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && ACTION_INSTALL_PROFILE.equals(intent.getAction())) {
            setResultCode(RESULT_UNSUPPORTED_ART_VERSION);
        }
    }
}
