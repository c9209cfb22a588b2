package fragments;

/**
 * A fragment hosted in one of the app's screens (the chain agreed in NEEDS.md:
 * Fragment <- screens.ScreenFragment <- HostedFragment <- p0.t_2).
 */
public class HostedFragment extends screens.ScreenFragment {
}
