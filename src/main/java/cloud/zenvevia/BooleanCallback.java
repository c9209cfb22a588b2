/*
 * Callback for a yes/no outcome, such as deleteFile reporting false when there is no Drive client.
 */
package cloud.zenvevia;

public interface BooleanCallback {
    void onBoolResult(boolean success);
}
