// Stand-in for the Mobile Ads LoadAdError (machine-made name): code, message and domain.
package u2;

public class i_2 {
    public final int a;
    public final String b;
    public final String c;

    public i_2(int code, String message, String domain) {
        this.a = code;
        this.b = message;
        this.c = domain;
    }

    @Override
    public String toString() {
        return "LoadAdError{code=" + a + ", message=" + b + ", domain=" + c + "}";
    }
}
