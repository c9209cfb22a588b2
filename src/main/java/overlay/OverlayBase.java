package overlay;

public class OverlayBase {
}
