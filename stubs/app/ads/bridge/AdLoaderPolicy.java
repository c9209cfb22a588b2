// Stands for the Mobile Ads SDK's response info binder interface of an ad manager.
package app.ads.bridge;

import android.os.IInterface;

/** Policy / response information of an ad loader. */
public interface AdLoaderPolicy extends IInterface {
}
