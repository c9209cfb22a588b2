/*
 * Builds the one HandlerScheduler for the main looper at class load. Asynchronous messages are
 * used from API 22 on; below that, a NoSuchMethodError from the test call turns the flag off.
 */
package app.mainthread;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import messaging.MessageHelper;

import observer.TaskScheduler;

public abstract class MainScheduler {
    public static final HandlerScheduler scheduler;

    static {
        Looper mainLooper = Looper.getMainLooper();
        TaskScheduler holderScheduler = SchedulerHolder.scheduler;
        int i = Build.VERSION.SDK_INT;
        boolean z = true;
        // Older platforms may lack asynchronous messages; probe once before using them.
        if (i < 22) {
            Message obtain = Message.obtain();
            try {
                MessageHelper.setAsynchronous(obtain);
            } catch (NoSuchMethodError unused) {
                z = false;
            }
            // The probe message goes back to the pool whether or not the call succeeded.
            obtain.recycle();
        }
        scheduler = new HandlerScheduler(new Handler(mainLooper), z);
    }
}
