// Stand-in for Play Billing's PendingPurchasesParams: the client is built with pending purchases
// enabled for one-time products.
package config;

public final class ClientConfig {
    public final int kind;
    public final boolean enableOneTimeProducts = true;

    public ClientConfig(int kind) {
        this.kind = kind;
    }
}
