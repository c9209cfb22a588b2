// Stand-in for Play Billing's QueryProductDetailsParams.Product: one product id and its type.
package billing;

import com.google.android.gms.internal.ads.hu;

public final class QueryProductItem {
    public final String productId;
    public final String productType;

    public QueryProductItem(hu builder) {
        if (builder.a == null) {
            throw new IllegalArgumentException("Product id must be provided.");
        }
        if (builder.b == null) {
            throw new IllegalArgumentException("Product type must be provided.");
        }
        this.productId = builder.a;
        this.productType = builder.b;
    }
}
