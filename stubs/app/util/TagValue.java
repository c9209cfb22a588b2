// Stands for the encoders library's protobuf tag property (AtProtobuf's tag value) of one field.
package app.util;

import fields.FieldChain;

/**
 * A protobuf field number; previous is the field built before it, or null for the first. As the
 * Tagged property of a field descriptor it is that field's tag.
 */
public final class TagValue implements Tagged {
    public final int tag;
    public final IntEncoding encoding;
    public final FieldChain previous;

    public TagValue(int tag) {
        this(tag, null);
    }

    public TagValue(int tag, FieldChain previous) {
        this.tag = tag;
        this.encoding = IntEncoding.DEFAULT;
        this.previous = previous;
    }

    @Override
    public Class<? extends java.lang.annotation.Annotation> annotationType() {
        return Tagged.class;
    }

    @Override
    public String toString() {
        return "TagValue(tag=" + tag + ", intEncoding=" + encoding + ")";
    }
}
