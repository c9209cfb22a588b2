package base;

import p0.N_2;

/**
 * Base of the app's screens that open bottom sheets and dialogs: hands out their fragment
 * manager.
 */
public class BaseActivity extends p0.w_2 {

    public N_2 getManager() {
        return B();
    }
}
