// Stand-in for a library Runnable under a machine-made name, told apart by kind. Kinds 24 and 25 are
// Play Billing's timeouts: the purchase query (24) or product-details query (25) did not answer in
// time, so SERVICE_TIMEOUT and an empty list go to the callback. Kind 28 is RxJava's subscribe task
// (run on the background scheduler): it subscribes the observer in a to the source in b.
package com.google.android.gms.internal.ads;

import billing.BillingResults;
import billing.Category;
import billing.EventFactory;

import com.galdetro.documentscanner.utilities.billing.PurchaseQueryCallback;

public final class Cs implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public Cs(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        switch (kind) {
            case 24: {
                Category client = (Category) a;
                client.sendFailure(EventFactory.create(24, 9, BillingResults.SERVICE_TIMEOUT));
                ((PurchaseQueryCallback) b).onPurchasesQueried(BillingResults.SERVICE_TIMEOUT, Category.emptyList());
                break;
            }
            case 25: {
                Category client = (Category) a;
                client.sendFailure(EventFactory.create(24, 7, BillingResults.SERVICE_TIMEOUT));
                ((PurchaseQueryCallback) b).onProductDetailsQueried(BillingResults.SERVICE_TIMEOUT, Category.emptyList());
                break;
            }
            case 28: {
                if (b instanceof r8.b_2) {
                    ((r8.b_2) b).c((r8.e_2) a);
                } else {
                    ((reactive.CallableSource) b).subscribe((app.rx.observer.ResultObserver) a);
                }
                break;
            }
            case 9:
                // A message posted by TypedHolder.postMessage: delivered to the holder's receiver.
                ((bG) b).deliver(((app.preference.TypedHolder) a).second);
                break;
            default:
                break;
        }
    }
}
