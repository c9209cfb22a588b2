package fragments;

import androidx.fragment.app.FragmentManager;

import p0.N_2;

/**
 * Where a share sheet is to be shown: the fragment manager of the screen that asked for it.
 */
public class ShareRequest {
    public final FragmentManager manager;

    public ShareRequest(N_2 fragmentManager) {
        this.manager = fragmentManager.manager;
    }

    public ShareRequest(FragmentManager manager) {
        this.manager = manager;
    }
}
