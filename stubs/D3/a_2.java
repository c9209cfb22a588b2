// Stands for Play services' ProviderInstaller under its machine-made name: no Play services here,
// so the platform's own security providers stay as they are.
package D3;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    /** installIfNeeded. */
    public static void a(Context context) throws X2.g_2, X2.h_2 {
        if (context == null) {
            throw new NullPointerException("Context must not be null");
        }
    }
}
