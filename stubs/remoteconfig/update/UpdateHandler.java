// Stands for Remote Config's Personalization (renamed): logs the personalization arm of a read
// parameter to analytics; state holds the analytics provider (C) and the logged choice ids (D).
package remoteconfig.update;

import com.google.android.gms.internal.ads.Kj;

public class UpdateHandler {
    public final Kj state;

    public UpdateHandler(providers.PendingConfig analyticsProvider) {
        this.state = new Kj(0, null, null, false);
        this.state.C = analyticsProvider;
    }
}
