// Stands for the Mobile Ads SDK's ad loader binder interface (IAdLoader).
package app.ads.bridge;

import android.os.IInterface;

/** A remote ad loader. */
public interface AdLoader extends IInterface {
}
