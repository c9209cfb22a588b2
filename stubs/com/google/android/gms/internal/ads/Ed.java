// Stand-in for a Mobile Ads SDK internal (machine-made name); the signal request's parameters.
package com.google.android.gms.internal.ads;

public class Ed {
}
