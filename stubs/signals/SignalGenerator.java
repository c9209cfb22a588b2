// Stand-in for the Mobile Ads SDK's signal generator: its settings and counters, and the tracer
// each signal request gets.
package signals;

import android.content.Context;

import app.ads.bridge.ClientProvider;

import com.google.android.gms.internal.ads.Ed;
import com.google.android.gms.internal.ads.Ht;
import com.google.android.gms.internal.ads.m8_2;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import tracing.TracerFactory;

public class SignalGenerator {
    public final Context context;
    public final ClientProvider.ClientInfo clientInfo;
    public final AtomicBoolean generated = new AtomicBoolean();
    public final AtomicInteger counter = new AtomicInteger();
    public String stringExtraKey = "ms";
    public String counterExtraKey = "sgc";
    public boolean includeCounter;
    public boolean includeStringExtra;
    public String cachedExtraValue;
    /** The CSI reporter of signal web view events, the retries so far and whether it is ready. */
    public final app.gms.EventReporter reporter = new app.gms.EventReporter();
    public final AtomicInteger retryCount = new AtomicInteger();
    public final AtomicBoolean webViewReady = new AtomicBoolean();

    public SignalGenerator(Context context, ClientProvider.ClientInfo clientInfo) {
        this.context = context;
        this.clientInfo = clientInfo;
    }

    /**
     * Starts the web view for signal collection. No ad web view exists in this stand-in: it stays
     * not ready, which is logged.
     */
    public void initializeWebView() {
        android.util.Log.d("Ads", "No signal web view here (attempt " + retryCount.get() + ")");
    }

    /** A tracer for the request when tracing is on (m8_2.e), else null. */
    public static Ht createTracer(TracerFactory factory, Ed request) {
        if (factory == null || !(Boolean) m8_2.e.t()) {
            return null;
        }
        return factory.create();
    }
}
