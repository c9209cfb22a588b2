// Stand-in for Play Billing's BillingResult: a response code (0 is OK) and a debug message.
package billing;

public final class BillingResult extends r1.f_2 {
    public final int responseCode;
    public final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}
