/*
 * Exposes one shared encoder. Class initialisation registers through x1_2.r a chain built inside
 * out: TagValue(1) is annotated with Tagged, tagged 2, annotated, tagged 3, annotated. encode
 * passes the value to x1_2.q, then casts the context to ObjectEncoderContext.
 */
package app.util;

import com.google.android.gms.internal.measurement.x1_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import fields.FieldChain;

public final class TaggedEncoderZero implements ObjectEncoder {
    public static final TaggedEncoderZero INSTANCE;

    static {
        TaggedEncoderZero taggedEncoderZero = new TaggedEncoderZero();
        Class<Tagged> tagClass = Tagged.class;
        Class<Tagged> tagClass1 = Tagged.class;
        x1_2.r(FieldChain.annotate(Tagged.class,
                FieldChain.withTag(FieldChain.annotate(tagClass1, FieldChain.withTag(FieldChain.annotate(tagClass, new TagValue(1)), 2)), 3)));

        INSTANCE = taggedEncoderZero;
    }

    @Override
    public final void encode(Object value, Object context) {
        x1_2.q(value);
        // A context of any other type throws ClassCastException here.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
