package overlay;

public class ConnectCallback {
}
