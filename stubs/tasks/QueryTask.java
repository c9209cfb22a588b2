// Stand-in for Play Billing's query tasks, run on the client's executor: asks the bound service for
// the owned subscriptions, or (kind 9) for product details, and posts the answer to the callback on
// the client's handler.
package tasks;

import billing.AttachmentHelper;
import billing.BillingResults;
import billing.Category;
import billing.PlayStoreService;

import com.galdetro.documentscanner.utilities.billing.PurchaseQueryCallback;

import java.util.List;
import java.util.concurrent.Callable;

public final class QueryTask implements Callable<Void> {
    public final Category client;
    public final AttachmentHelper params;
    public final PurchaseQueryCallback callback;
    public final int kind;

    /** A query of the owned subscriptions. */
    public QueryTask(Category client, PurchaseQueryCallback callback) {
        this(client, null, callback, 0);
    }

    /** A query of product details (kind 9). */
    public QueryTask(Category client, AttachmentHelper params, PurchaseQueryCallback callback, int kind) {
        this.client = client;
        this.params = params;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Void call() {
        PlayStoreService service = (PlayStoreService) client.service;
        if (params != null) {
            final List details = service == null ? Category.emptyList() : service.queryProductDetails(params.productList);
            final boolean connected = service != null;
            client.getHandler().post(() -> callback.onProductDetailsQueried(
                    connected ? BillingResults.OK : BillingResults.SERVICE_DISCONNECTED, details));
        } else {
            final List purchases = service == null ? Category.emptyList() : service.queryPurchases("subs");
            final boolean connected = service != null;
            client.getHandler().post(() -> callback.onPurchasesQueried(
                    connected ? BillingResults.OK : BillingResults.SERVICE_DISCONNECTED, purchases));
        }
        return null;
    }
}
