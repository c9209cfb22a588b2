// Stands for the Mobile Ads settable future under a machine-made name: b completes it once, with a
// value, or exceptionally when given a Throwable.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

public class Rd extends CompletableFuture<Object> {
    /** Completes with outcome (a Throwable fails it); false when already complete. */
    public boolean b(Object outcome) {
        if (outcome instanceof Throwable) {
            return completeExceptionally((Throwable) outcome);
        }
        return complete(outcome);
    }
}
