// Stands for HTTP core's NameValuePair.
package protocol;

/**
 * A name with an optional value.
 */
public interface NameValue {
    String getName();

    String getValue();
}
