package app.touch;

/**
 * Told when a pressed control is released (a tap).
 */
public interface TapCallback {
    void onTap();
}
