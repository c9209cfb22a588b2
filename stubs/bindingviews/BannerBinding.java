// Stands for Firebase In-App Messaging's BannerBindingWrapper (renamed): a banner layout, dismissed
// by a swipe through dismissListener.
package bindingviews;

import android.view.View;

public abstract class BannerBinding extends base.MessageLayout {
    public View.OnClickListener dismissListener;
}
