/*
 * Binder interface for receiving an app event as two strings, name and info.
 */
package app.ads.bridge;

import android.os.IInterface;

public interface AppEventListener extends IInterface {
    void onAppEvent(String name, String info);
}
