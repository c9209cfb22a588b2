// Stands for Firebase In-App Messaging's RenewableTimer countdown (renamed): runs its action when
// the time is up.
package inappdisplay;

import android.os.CountDownTimer;

public class ActionCountDownTimer extends CountDownTimer {
    public final Runnable action;

    public ActionCountDownTimer(long millis, Runnable action) {
        super(millis, 1000L);
        this.action = action;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        action.run();
    }
}
