/*
 * Thin static wrappers over the AndroidX compat helpers that check a runtime permission and ask
 * whether to explain a request first.
 */
package permissions;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Runtime permission checks.
 */
public final class PermissionCompat {
    /**
     * Not instantiable; every member is static.
     */
    private PermissionCompat() {
    }

    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. */
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** ActivityCompat.shouldShowRequestPermissionRationale. */
    public static boolean shouldShowRationale(android.app.Activity activity, String permission) {
        return androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
