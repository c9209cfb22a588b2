// Stands for the analytics connector (AnalyticsConnector.registerAnalyticsConnectorListener):
// makes a listener handle for an origin.
package clients;

public interface ClientFactory {
    Client create(String origin, ClientOptions options);
}
