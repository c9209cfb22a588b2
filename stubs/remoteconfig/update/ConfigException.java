// Stands for Remote Config's FirebaseRemoteConfigClientException (a stored config that can't be read).
package remoteconfig.update;

/** A config could not be read. */
public class ConfigException extends Exception {
    public ConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
