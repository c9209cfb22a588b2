// Stands for the Mobile Ads SDK's listenable future (machine-made name): a CompletableFuture whose
// stages cw.Q chains on an executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

public class Tx extends CompletableFuture<Object> {
}
