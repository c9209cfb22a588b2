// Stands for Apache HttpClient's RequestConfig (machine-made name): joined to
// org.apache.http.client.config.RequestConfig (default settings).
package A9;

public class a_2 extends org.apache.http.client.config.RequestConfig {
    public a_2() {
        super();
    }
}
