package billing;

public class BillingManager {
}
