// Stands for OkHttp's Headers.Builder (renamed): names and values kept flat (name0, value0, ...).
package app.httpheaders;

import java.util.ArrayList;

public class HeadersBuilder {
    public final ArrayList<String> namesAndValues = new ArrayList<>(20);

    public HeadersBuilder add(String name, String value) {
        namesAndValues.add(name);
        namesAndValues.add(value.trim());
        return this;
    }
}
