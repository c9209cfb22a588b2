package alert;

import android.content.res.Resources;

/**
 * A settings screen that hosts preference dialogs; the dialogs take their texts from its
 * resources.
 */
public interface HostActivity {
    Resources getResources();
}
