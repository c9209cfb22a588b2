// Stands for the measurement SDK's client (renamed) that the delegate of kind 5 holds: it is told
// of each event logged.
package app.measurement;

public interface MeasurementClient extends MeasurementListener {
}
