// Stands for a shrunk multimap's backing map: key -> its samples.
package common;

import java.util.LinkedHashMap;

import com.google.android.gms.internal.ads.qw;

public final class KeyStore extends LinkedHashMap<Object, qw> {
}
