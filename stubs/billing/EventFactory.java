// Stand-in for Play Billing's client event records (what the client logs about its calls).
package billing;

public final class EventFactory {
    private EventFactory() {
    }

    /** An event of the given type (6 connect, 12 end connection, ...). */
    public static String createEvent(int type) {
        return "event type=" + type;
    }

    /** A failure: its reason, the operation it hit (6 connect, 7 product details, 9 purchases) and the result. */
    public static String create(int reason, int operation, BillingResult result) {
        return "failure reason=" + reason + " operation=" + operation + " result=" + result;
    }
}
