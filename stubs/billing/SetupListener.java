package billing;

// Stand-in for Play Billing's BillingClientStateListener.
public interface SetupListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
