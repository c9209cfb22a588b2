// Stand-in for a small library holder under a machine-made name, told apart by kind: kind 29 is an
// ad request builder (AdRequest.Builder, holding request extras); kind 27 holds one instance.
package a1;

public final class o_2 {
    public final int kind;
    public final Object value;
    /** Request extras (kind 29). */
    public final android.os.Bundle extras = new android.os.Bundle();

    public o_2(int kind) {
        this(null, kind);
    }

    public o_2(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
