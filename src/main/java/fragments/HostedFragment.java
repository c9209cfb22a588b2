package fragments;

/**
 * A fragment as its host activity sees it (isAttached tells whether it is added now); the app's
 * fragments derive from it through p0.t_2.
 */
public class HostedFragment extends screens.ScreenFragment {
}
