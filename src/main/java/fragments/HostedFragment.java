package fragments;

public class HostedFragment {
}
