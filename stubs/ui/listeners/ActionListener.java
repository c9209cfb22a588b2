// Stands for Firebase In-App Messaging's action click listener: a click opens the action's URL in
// the activity.
package ui.listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import messages.ActionData;

public final class ActionListener implements View.OnClickListener {
    /** The overlay controller showing the message. */
    public final Object controller;
    public final ActionData action;
    public final Activity activity;

    public ActionListener(Object controller, ActionData action, Activity activity) {
        this.controller = controller;
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(action.actionUrl)));
        } catch (ActivityNotFoundException e) {
            Log.e("FIAM.Display", "No activity for action URL " + action.actionUrl);
        }
    }
}
