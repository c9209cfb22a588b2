// Stands for a web-view loading session (renamed): the callback waiting for its result, taken by
// whichever of load or timeout comes first.
package webflow;

import java.util.concurrent.atomic.AtomicReference;

public class WebViewSession {
    public final AtomicReference<ResultCallback> pendingCallback = new AtomicReference<>();
}
