// Stand-in for Play Billing's fixed results, by response code.
package billing;

public final class BillingResults {
    public static final BillingResult OK = new BillingResult(0, "");
    public static final BillingResult SERVICE_TIMEOUT = new BillingResult(-3, "Timeout communicating with service.");
    public static final BillingResult SERVICE_DISCONNECTED = new BillingResult(-1, "Service connection is disconnected.");
    public static final BillingResult CLIENT_CONNECTING = new BillingResult(-1, "Client is already in the process of connecting to billing service.");
    public static final BillingResult FEATURE_NOT_SUPPORTED = new BillingResult(-2, "Client does not support subscriptions.");
    public static final BillingResult SERVICE_UNAVAILABLE = new BillingResult(2, "Service unavailable.");
    public static final BillingResult BILLING_UNAVAILABLE = new BillingResult(3, "Billing service unavailable on device.");
    public static final BillingResult DEVELOPER_ERROR = new BillingResult(5, "Invalid argument.");
    public static final BillingResult ERROR = new BillingResult(6, "An internal error occurred.");

    private BillingResults() {
    }
}
