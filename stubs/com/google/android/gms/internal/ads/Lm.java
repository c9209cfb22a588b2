// Stand-in for a Mobile Ads SDK ad manager (machine-made name): E records the ids of loaded ads.
package com.google.android.gms.internal.ads;

import java.util.LinkedHashSet;
import java.util.Set;

public class Lm {
    public final Loaded E = new Loaded();

    /** Ids of the ads that finished loading. */
    public static final class Loaded {
        public final Set<String> ids = new LinkedHashSet<>();

        public synchronized void b(String id) {
            ids.add(id);
        }
    }
}
