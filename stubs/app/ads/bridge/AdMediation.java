// Stands for the Mobile Ads SDK's mediation (video controller) binder interface of an ad manager.
package app.ads.bridge;

import android.os.IInterface;

/** Mediation / video control of an ad. */
public interface AdMediation extends IInterface {
}
