package subscribers;

public class ConsumerObserver {
}
