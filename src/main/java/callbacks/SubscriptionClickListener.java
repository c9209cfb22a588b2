package callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.galdetro.documentscanner.SubscriptionActivity;

/**
 * Clicks on the subscription screen, by kind. 0: "View subscriptions" opens the Play Store's
 * subscriptions page for request 155 (on return the screen asks billing again). 1: the toolbar's
 * navigation goes back.
 */
public final class SubscriptionClickListener implements View.OnClickListener {
    public final SubscriptionActivity activity;
    public final int kind;

    public SubscriptionClickListener(SubscriptionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                Uri uri = Uri.parse("https://play.google.com/store/account/subscriptions?package=" + activity.getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage("com.android.vending");
                try {
                    activity.startActivityForResult(intent, 155);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, "Google Play Store not found", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default:
                activity.onBackPressed();
                break;
        }
    }
}
