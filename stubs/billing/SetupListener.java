// Stand-in for Play Billing's BillingClientStateListener.
package billing;

public interface SetupListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
