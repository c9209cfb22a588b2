// Stands for a Mobile Ads SDK future stage (machine-made name, switch on kind): 7 = builds the
// JSON that the response normalizer takes (the ad response text and the render mode).
package L2;

import java.util.function.Function;

import org.json.JSONException;
import org.json.JSONObject;

public class j implements Function<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public j(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 7:
                try {
                    JSONObject request = new JSONObject();
                    request.put("response", first);
                    request.put("mode", second);
                    return request;
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            default:
                throw new IllegalStateException("Unknown stage " + kind);
        }
    }
}
