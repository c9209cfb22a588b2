// Stands for protobuf-lite's Internal.ProtobufList under its machine-made name: a repeated field.
package com.google.protobuf;

import java.util.ArrayList;
import java.util.Collection;

public class D_2<E> extends ArrayList<E> {
    public D_2() {
    }

    public D_2(Collection<? extends E> items) {
        super(items);
    }
}
