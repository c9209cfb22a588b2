// Stands for the Navigation UI library's ActionBarOnDestinationChangedListener: the action bar's
// title follows the destination's label, and its home icon is the drawer toggle at top-level
// destinations and the up arrow elsewhere.
package app.dispatch;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

import com.google.android.gms.internal.auth.l_2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import navigation.Destination;
import navigation.DestinationChangedListener;
import navigation.NavigationController;

/**
 * Updates the activity's action bar for each destination.
 */
public final class ActionBarDestinationListener implements DestinationChangedListener {
    public final AppCompatActivity activity;
    /** The app bar configuration: top-level destinations and the drawer. */
    public final l_2 configuration;
    public DrawerArrowDrawable arrow;

    public ActionBarDestinationListener(Activity activity, l_2 configuration) {
        this.activity = (AppCompatActivity) activity;
        this.configuration = configuration;
    }

    @Override
    public void onDestinationChanged(NavigationController controller, Destination destination, Bundle arguments) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        CharSequence label = destination.label;
        if (label != null) {
            // "{name}" parts of the label are filled from the destination's arguments.
            StringBuffer title = new StringBuffer();
            Matcher matcher = Pattern.compile("\\{(.+?)\\}").matcher(label);
            while (matcher.find()) {
                String name = matcher.group(1);
                if (arguments == null || !arguments.containsKey(name)) {
                    throw new IllegalArgumentException("Could not find " + name + " in " + arguments + " to fill label " + label);
                }
                matcher.appendReplacement(title, "");
                title.append(String.valueOf(arguments.get(name)));
            }
            matcher.appendTail(title);
            actionBar.setTitle(title);
        }
        boolean topLevel = configuration.r(destination);
        if (configuration.D == null && topLevel) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setHomeAsUpIndicator(null);
            return;
        }
        boolean drawerIndicator = configuration.D != null && topLevel;
        if (arrow == null) {
            arrow = new DrawerArrowDrawable(actionBar.getThemedContext());
        }
        // Progress 0 draws the drawer toggle, 1 the up arrow.
        arrow.setProgress(drawerIndicator ? 0f : 1f);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(arrow);
        actionBar.setHomeActionContentDescription(drawerIndicator ? 0 : androidx.appcompat.R.string.abc_action_bar_up_description);
    }
}
