// Stands for the Mobile Ads SDK's initialization-status listener binder interface.
package app.ads.bridge;

import android.os.IInterface;

/** Told of settings changes. */
public interface SettingsCallback extends IInterface {
}
