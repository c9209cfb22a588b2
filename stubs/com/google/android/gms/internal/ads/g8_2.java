// Stands for the Mobile Ads SDK's JSON converter for JavaScript-engine calls (machine-made name):
// a(value) turns the input into a JSONObject, b(json) turns the engine's answer into the result.
package com.google.android.gms.internal.ads;

import org.json.JSONException;
import org.json.JSONObject;

public class g8_2 {
    /** Which converter this is (TypedHolder makes kinds 21 and 22); 0 = plain JSON. */
    public final int kind;

    public g8_2() {
        this(0);
    }

    public g8_2(int kind) {
        this.kind = kind;
    }

    /** Input side: a JSONObject as-is, any other value parsed from its text. */
    public JSONObject a(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            return (JSONObject) value;
        }
        return new JSONObject(String.valueOf(value));
    }

    /** Output side: the JSON text. */
    public Object b(JSONObject json) {
        return json.toString();
    }
}
