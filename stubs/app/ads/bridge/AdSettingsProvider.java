// Stands for the Mobile Ads SDK's on-paid-event / settings listener binder interface.
package app.ads.bridge;

import android.os.IInterface;

/** Supplies ad settings. */
public interface AdSettingsProvider extends IInterface {
}
