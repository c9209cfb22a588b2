// Stand-in for Play Billing's QueryProductDetailsParams.Builder: the products to query.
package queries;

public final class QueryRequestBuilder {
    /** A list of billing.QueryProductItem. */
    public Object productList;
}
