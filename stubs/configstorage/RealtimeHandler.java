// Stands for Remote Config's ConfigRealtimeHttpClient: builds the realtime stream request. There is
// no Remote Config server here, so the connection it prepares fails when opened and the update
// listener records that failure.
package configstorage;

import java.net.HttpURLConnection;

public class RealtimeHandler {
    private static final String REALTIME_URL = "https://firebaseremoteconfigrealtime.googleapis.com/v1/projects/%s/namespaces/%s:streamFetchInvalidations";

    public final String projectNumber;
    public final String namespace;
    public final String apiKey;
    public final String appId;

    public RealtimeHandler(String projectNumber, String namespace, String apiKey, String appId) {
        this.projectNumber = projectNumber;
        this.namespace = namespace;
        this.apiKey = apiKey;
        this.appId = appId;
    }

    public String buildUrl(String namespace) {
        return String.format(REALTIME_URL, projectNumber, namespace);
    }

    /** Sets the headers of the stream request: installation id and auth token, API key, app id. */
    public void setRequestHeaders(HttpURLConnection connection, String installationId, String token) {
        connection.setDoOutput(true);
        connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", token);
        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        connection.setRequestProperty("X-Google-GFE-Can-Retry", "yes");
        connection.setRequestProperty("X-Accept-Response-Streaming", "true");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept", "application/json");
        connection.setRequestProperty("X-Firebase-RC-Fetch-Type", "REALTIME");
        connection.setRequestProperty("X-Firebase-Installation-Id", installationId);
        connection.setRequestProperty("X-Firebase-App-Id", appId);
    }
}
