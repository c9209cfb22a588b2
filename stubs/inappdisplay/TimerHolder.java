// Stands for Firebase In-App Messaging's RenewableTimer (renamed): the running countdown, if any.
package inappdisplay;

import android.os.CountDownTimer;

public class TimerHolder {
    public CountDownTimer timer;

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
