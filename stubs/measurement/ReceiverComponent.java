// Stands for the measurement library's network-change receiver component (renamed): uploads wait
// for the network; here no receiver is registered and the network counts as connected.
package measurement;

/** Network state for uploads. */
public class ReceiverComponent extends ServiceComponent {
    public boolean connected = true;

    public ReceiverComponent(MeasurementService service) {
        super(service);
    }
}
