package overlay;

public class LoadingOverlay {
}
