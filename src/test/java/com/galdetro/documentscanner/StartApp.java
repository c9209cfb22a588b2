package com.galdetro.documentscanner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import cloud.zenvevia.DriveBackupManager;

import com.galdetro.documentscanner.utilities.billing.api.RetrofitClientInstance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/**
 * The start command (README): creates the application and the launcher activity from the
 * manifest, or the activity named by -Dactivity=..., and prints what the screen shows once its
 * background work has answered. The host (TestMyApplication) registers the Play Store stand-in and
 * starts the subscription and Drive servers first; their settings are printed.
 * Not a test of the suite: surefire runs it only when named with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity", "");
        if (name.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
            name = found.isEmpty() ? "com.galdetro.documentscanner.MainActivity" : found.get(0).activityInfo.name;
        } else if (name.startsWith(".")) {
            name = "com.galdetro.documentscanner" + name;
        } else if (!name.contains(".")) {
            name = "com.galdetro.documentscanner." + name;
        }
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName()
                + " (MyApplication after the host's setup)");
        System.out.println("Play Store billing service (com.android.vending): stand-in billing.PlayStoreService, unpaid");
        System.out.println("Subscription server billing.SubscriptionServer: documentscanner.api.baseUrl="
                + System.getProperty(RetrofitClientInstance.BASE_URL_PROPERTY));
        System.out.println("Drive server drive.LocalDriveServer on target/drive: drive.root.url="
                + System.getProperty(DriveBackupManager.ROOT_URL_PROPERTY));
        Class<?> type;
        try {
            type = Class.forName(name);
        } catch (ClassNotFoundException e) {
            System.out.println(name + " is not in the build yet (README: Left out of the build).");
            return;
        }
        Activity activity = Robolectric.buildActivity(type.asSubclass(Activity.class)).setup().get();
        // Lets billing, database and server answers reach the screen.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        System.out.println("Activity: " + name + " \"" + activity.getTitle() + "\"");
        print(activity.getWindow().getDecorView(), "");
    }

    /** Prints each shown text and control, indented by depth. */
    static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = "";
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String state = view instanceof Checkable ? (((Checkable) view).isChecked() ? " [x]" : " [ ]") : "";
            System.out.println(indent + view.getClass().getSimpleName() + id + state + ": " + ((TextView) view).getText());
        } else if (view.isClickable() || view.getContentDescription() != null) {
            System.out.println(indent + view.getClass().getSimpleName() + id
                    + (view.getContentDescription() != null ? ": " + view.getContentDescription() : ""));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
