// Stands for Firebase Performance's GaugeMetric (renamed): gauge readings of one session.
package events;

public class ValuePayload {
    public String sessionId;
    public final java.util.List<Long> readings = new java.util.ArrayList<>();
}
