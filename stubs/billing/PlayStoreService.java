// Stand-in for the Play Store's billing service, in this process. It owns no purchases (unpaid) and
// answers product details from a small local catalogue of the app's product ids. Purchases are never
// granted here; only a test may give it owned purchases through setOwnedPurchases. An owned
// purchase's JSON may name its base plan (basePlanId), which the subscription server reports.
package billing;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlayStoreService {
    public static final PlayStoreService instance = new PlayStoreService();

    private static final List<Purchase> ownedPurchases = new ArrayList<>();

    private PlayStoreService() {
    }

    /** Replaces the subscriptions the account owns. For tests only; the app never calls it. */
    public static void setOwnedPurchases(List<Purchase> purchases) {
        synchronized (ownedPurchases) {
            ownedPurchases.clear();
            ownedPurchases.addAll(purchases);
        }
    }

    /** The purchases owned for a product type; only subscriptions ("subs") are ever owned. */
    public List<Purchase> queryPurchases(String productType) {
        if (!"subs".equals(productType)) {
            return Collections.emptyList();
        }
        synchronized (ownedPurchases) {
            return new ArrayList<>(ownedPurchases);
        }
    }

    /** The owned subscription with this purchase token, or null: what the subscription server checks. */
    public Purchase findSubscription(String token) {
        for (Purchase purchase : queryPurchases("subs")) {
            if (token.equals(purchase.getPurchaseToken())) {
                return purchase;
            }
        }
        return null;
    }

    /** Details of the asked products that the catalogue knows, of the asked type. */
    public List<ProductDetails> queryProductDetails(List<QueryProductItem> products) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductItem item : products) {
            ProductDetails details = catalogue(item.productId);
            if (details != null && details.productType.equals(item.productType)) {
                found.add(details);
            }
        }
        return found;
    }

    /** The local catalogue: the two subscription ids the app names (BillingManager). */
    private static ProductDetails catalogue(String productId) {
        List<OfferDetails> offers = new ArrayList<>();
        if ("doc_up_basic_sub".equals(productId)) {
            offers.add(offer(productId, "monthly", "$1.99", 1990000L, "P1M"));
            offers.add(offer(productId, "yearly", "$14.99", 14990000L, "P1Y"));
            return new ProductDetails(productId, "subs", "Basic", "Scanning without ads", offers, null);
        }
        if ("doc_up_basic_sub_yearly".equals(productId)) {
            offers.add(offer(productId, "yearly", "$19.99", 19990000L, "P1Y"));
            return new ProductDetails(productId, "subs", "Premium", "Scanning without ads, yearly", offers, null);
        }
        return null;
    }

    private static OfferDetails offer(String productId, String basePlanId, String price, long micros, String period) {
        List<PricingPhase> phases = new ArrayList<>();
        phases.add(new PricingPhase(price, micros, "USD", period));
        return new OfferDetails(basePlanId, null, productId + ":" + basePlanId, phases);
    }
}
