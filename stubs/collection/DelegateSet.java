// Stands for androidx.collection.ArraySet as AppCompatDelegate uses it: the set of live delegates.
package collection;

import androidx.collection.ArraySet;

/** Set of live AppCompat delegates. */
public class DelegateSet extends ArraySet<Object> {
}
