// Stands for Firebase Performance's NetworkRequestMetric (renamed): one HTTP request's URL, method
// and response code.
package events;

public class TextPayload {
    public String url;
    public String method;
    public int responseCode;
}
