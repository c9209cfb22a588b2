// Stand-in for Play Billing's flow-parameters base type (machine-made name): what the billing setup
// router carries back to BillingManager; billing.BillingFlowParams is the concrete one.
package r1;

public class e_2 {
    public e_2() {
    }
}
