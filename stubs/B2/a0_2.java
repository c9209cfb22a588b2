// Stand-in for the remote Mobile Ads settings client (machine-made name). No such client exists on
// this machine, so F0_2.f stays null.
package B2;

public final class a0_2 {
}
