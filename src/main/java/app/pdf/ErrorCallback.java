/*
 * Callback interface that receives one error message as a string.
 */
package app.pdf;

public interface ErrorCallback {
    void onError(String message);
}
