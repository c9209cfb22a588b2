// Stands for Apache HttpClient's HttpRequestBase (machine-made name): joined to
// org.apache.http.client.methods.HttpRequestBase.
package C9;

import org.apache.http.client.methods.HttpRequestBase;

public abstract class g_2 extends HttpRequestBase {
}
