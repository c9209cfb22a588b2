// Stands for the User Messaging Platform's application info under its machine-made name: the app
// a consent form is built for.
package t3;

import android.app.Application;

public final class e_2 {
    public final Application a;

    public e_2(Application application) {
        this.a = application;
    }
}
