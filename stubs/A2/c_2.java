// Stands for a Mobile Ads SDK JavaScript-engine function (machine-made name): b(input) calls the
// named function. No JavaScript engine runs here, so the call converts the input and hands it
// back unchanged (a response passes through without normalization).
package A2;

import com.google.android.gms.internal.ads.g8_2;

import org.json.JSONException;

public class c_2 {
    public final String functionName;
    public final g8_2 input;
    public final g8_2 output;

    public c_2(String functionName, g8_2 input, g8_2 output) {
        this.functionName = functionName;
        this.input = input;
        this.output = output;
    }

    public Object b(Object value) {
        try {
            return output.b(input.a(value));
        } catch (JSONException e) {
            throw new IllegalArgumentException(functionName + ": input is not JSON", e);
        }
    }
}
