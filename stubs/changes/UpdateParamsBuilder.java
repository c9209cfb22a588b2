// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams.Builder.
package changes;

/**
 * Keeps plain public fields with no setters or build(), unlike Play Billing's builder.
 */
public final class UpdateParamsBuilder {
    public final int kind;
    public String oldPurchaseToken;
    public String externalTransactionId;
    public int prorationMode;

    public UpdateParamsBuilder(int kind) {
        this.kind = kind;
    }
}
