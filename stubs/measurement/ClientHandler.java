// Stands for the measurement service's client component (renamed): host = the app it serves.
package measurement;

/** Service client. */
public class ClientHandler {
    public AppIdentity host;
}
