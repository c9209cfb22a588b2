// Stands for AndroidX AccessibilityViewCommand (renamed): joined to the real one; perform = dismiss.
package app.view;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public interface ViewCommand extends AccessibilityViewCommand {
    /** Runs the command on view; true when it acted. */
    boolean dismiss(View view);

    @Override
    default boolean perform(View view, CommandArguments arguments) {
        return dismiss(view);
    }
}
