// Stands for a generated message's parser under its machine-made name: joined to the real Parser
// (field parser); a = parsePartialFrom; b = the empty ExtensionRegistryLite.
package com.google.protobuf;

public class w_2 implements b0_2 {
    public static final ExtensionRegistryLite b = ExtensionRegistryLite.getEmptyRegistry();

    public final Parser<? extends MessageLite> parser;

    public w_2(Parser<? extends MessageLite> parser) {
        this.parser = parser;
    }

    public x_2 a(T.D_2 input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new x_2(parser.parsePartialFrom(input.input, registry));
    }
}
