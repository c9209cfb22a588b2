// Stand-in for Play Billing's BillingResult under its machine-made name: the base of
// billing.BillingResult, which the client hands to its listeners.
package r1;

public class f_2 {
}
