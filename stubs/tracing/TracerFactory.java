// Stand-in for the Mobile Ads SDK's tracer factory: makes a reporter (Ht) for a signal request.
package tracing;

import com.google.android.gms.internal.ads.Ht;

public class TracerFactory {
    public Ht create() {
        return new Ht();
    }
}
