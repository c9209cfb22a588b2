// Stands for a shrunk multimap value collection: the latency samples (Long, ms) kept for one key.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public class qw extends ArrayList<Long> {
}
