// Stands for a lifecycle hook handed an activity (Activity-lifecycle listener, renamed).
package lifecycle;

import android.app.Activity;

public interface ActivityCallback {
    void onActivity(Activity activity);
}
