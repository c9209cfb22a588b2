// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams: the purchase replaced and
// how it is replaced.
package updates;

public final class UpdateParams {
    public final int kind;
    public String oldPurchaseToken;
    public String externalTransactionId;
    public int prorationMode;
    public boolean subscriptionUpdateEnabled;

    public UpdateParams(int kind) {
        this.kind = kind;
    }
}
