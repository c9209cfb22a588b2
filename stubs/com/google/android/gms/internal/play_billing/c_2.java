// Stand-in for Play Billing's internal immutable list (machine-made name).
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

public abstract class c_2<E> extends AbstractList<E> {
}
