// Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder under a machine-made name:
// a is the product id, b the product type ("subs" or "inapp").
package com.google.android.gms.internal.ads;

public final class hu {
    public String a;
    public String b;
}
