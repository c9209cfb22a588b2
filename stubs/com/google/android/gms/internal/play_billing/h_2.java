// Stand-in for Play Billing's array-backed immutable list (machine-made name); F is the empty one.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class h_2<E> extends c_2<E> {
    public static final h_2 F = new h_2(new ArrayList());

    private final List<E> items;

    public h_2(Collection<? extends E> items) {
        this.items = new ArrayList<E>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
