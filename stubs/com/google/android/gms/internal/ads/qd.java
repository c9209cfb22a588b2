/** Stand-in for the consent SDK's screen info: width, height, density and the screen insets. */
package com.google.android.gms.internal.ads;

public class qd {
    public Object C;
    public Object D;
    public Object E;
    public Object F = new java.util.ArrayList();
    /** Named values (the measurement code's use of this name: TypedHolder.l). */
    public final java.util.Map<String, Object> values = new java.util.LinkedHashMap<>();

    /** A copy of this object, fields and values. */
    public qd C() {
        qd copy = new qd();
        copy.C = C;
        copy.D = D;
        copy.E = E;
        copy.F = F;
        copy.values.putAll(values);
        return copy;
    }

    /** Sets the named value. */
    public void I(String name, Object value) {
        values.put(name, value);
    }
}
