// Stands for Remote Config's FirebaseRemoteConfigServerException for the realtime stream.
package remoteconfig.update;

public class RealtimeConnectionException extends Exception {
    public RealtimeConnectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
