// Stands for the User Messaging Platform's consent form response (machine-made name): d(reader)
// reads the response object (its string/number/boolean members into values; nested objects and
// arrays are skipped); a = the raw body when the form came in a header.
package L4;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class b_2 {
    public String a;
    public final Map<String, Object> values = new LinkedHashMap<>();

    public static b_2 d(JsonReader reader) throws IOException {
        b_2 form = new b_2();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            JsonToken token = reader.peek();
            if (token == JsonToken.STRING) {
                form.values.put(name, reader.nextString());
            } else if (token == JsonToken.NUMBER) {
                form.values.put(name, reader.nextDouble());
            } else if (token == JsonToken.BOOLEAN) {
                form.values.put(name, reader.nextBoolean());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return form;
    }

    /** A string member, null when absent. */
    public String getString(String name) {
        Object value = values.get(name);
        return value instanceof String ? (String) value : null;
    }
}
