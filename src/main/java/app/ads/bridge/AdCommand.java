package app.ads.bridge;

/**
 * A command sent to the ad/menu state (by name); listeners refresh their state on it.
 */
public class AdCommand {
    public final String name;

    public AdCommand(String name) {
        this.name = name;
    }
}
