// Stands for androidx Fragment as seen by a machine-named runnable (renamed): view is the
// fragment's view while it exists.
package fragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public class HostFragment extends Fragment {
    public View view;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.view = view;
    }

    @Override
    public void onDestroyView() {
        this.view = null;
        super.onDestroyView();
    }
}
