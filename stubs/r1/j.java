// Stand-in for Play Billing's ProductDetails under its machine-made name: the base of
// billing.ProductDetails, which Subscription keeps.
package r1;

public class j {
}
