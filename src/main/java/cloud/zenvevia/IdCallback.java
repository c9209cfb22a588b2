/*
 * Receives a Drive id, or null on failure or when there is no Drive client.
 */
package cloud.zenvevia;

public interface IdCallback {
    void onIdResult(String fileId);
}
