/*
 * Single-method callback that receives one string value.
 */
package app.pdf;

public interface StringCallback2 {
    void onValue(String value);
}
