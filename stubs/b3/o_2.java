// Stand-in for Play services' TelemetryLoggingOptions under its machine-made name: the API name
// telemetry would be logged under (nothing is logged here).
package b3;

public final class o_2 {
    public final String api;

    public o_2(String api) {
        this.api = api;
    }
}
