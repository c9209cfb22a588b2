// Stand-in for the Mobile Ads mediation adapter creator (machine-made name). No mediation adapters
// are installed here, so it is only handed to the client.
package com.google.android.gms.internal.ads;

public final class Sa {
}
