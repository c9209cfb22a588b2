// Stand-in for Play Billing's QueryProductDetailsParams: the products whose details are asked for.
package billing;

import java.util.ArrayList;
import java.util.List;

import queries.QueryRequestBuilder;

public final class AttachmentHelper {
    public final List<QueryProductItem> productList;

    public AttachmentHelper(QueryRequestBuilder builder) {
        if (builder.productList == null) {
            throw new IllegalArgumentException("Product list must be set.");
        }
        this.productList = new ArrayList<QueryProductItem>((List<QueryProductItem>) builder.productList);
    }
}
