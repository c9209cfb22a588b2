package app.scan.callbacks;

import alert.HostActivity;

import fragments.FragmentStack;

/**
 * Base of the settings screens: a compat activity that hosts preference dialogs and hands out its
 * fragment manager as a FragmentStack.
 */
public class BaseSettingsActivity extends i.k_2 implements HostActivity {

    private FragmentStack fragmentStack;

    @Override
    public FragmentStack B() {
        if (fragmentStack == null || fragmentStack.manager != getSupportFragmentManager()) {
            fragmentStack = new FragmentStack(getSupportFragmentManager(), this);
        }
        return fragmentStack;
    }
}
