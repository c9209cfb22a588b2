package queries;

// Stand-in for Play Billing's QueryProductDetailsParams.Builder: the products to query.
public final class QueryRequestBuilder {
    /** A list of billing.QueryProductItem. */
    public Object productList;
}
