// Stands for the Navigation library's ActivityNavigator.Destination (a destination that is an
// activity) under its machine-made name.
package x0;

import android.content.Intent;

import navigation.Destination;

/**
 * Destination that starts an activity.
 */
public class a_2 extends Destination {
    public Intent intent;

    public a_2(int id, CharSequence label, Intent intent) {
        super(id, label);
        this.intent = intent;
    }
}
