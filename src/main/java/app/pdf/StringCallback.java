/*
 * Callback interface that receives one string result.
 */
package app.pdf;

 public interface StringCallback {
    void onStringResult(String result);
}
