// Stands for the measurement library's app identity (renamed): the app id uploads are made for.
package measurement;

/** App identity. */
public class AppIdentity {
    public final String appId;

    public AppIdentity(String appId) {
        this.appId = appId;
    }
}
