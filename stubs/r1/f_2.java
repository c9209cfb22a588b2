package r1;

// Stand-in for Play Billing's BillingResult under its machine-made name: the base of
// billing.BillingResult, which the client hands to its listeners.
public class f_2 {
}
