/*
 * Callback for the document pages screen, whose behaviour is chosen by a mode code.
 * navigateAfterAd stores whether the full-screen ad opened, then goes to CategoryActivity in mode
 * 0 or MainActivity in other modes and finishes the pages screen. accept treats its result as an
 * upload success in mode 2 and as a failure in every other mode. In both cases it hides the
 * progress indicator and shows the matching message.
 */
package app.scan.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;

import ads.AdCallback;
import app.paging.ContextHolder;
import com.galdetro.documentscanner.CategoryActivity;
import com.galdetro.documentscanner.DocumentPagesShowActivity;
import com.galdetro.documentscanner.MainActivity;
import com.galdetro.documentscanner.R;

public final class DocumentPagesCallback implements AdCallback {
    public final DocumentPagesShowActivity activity;
    public final int mode;

    public DocumentPagesCallback(DocumentPagesShowActivity documentPagesShowActivity, int mode) {
        super();
        this.mode = mode;
        this.activity = documentPagesShowActivity;
    }

    public void navigateAfterAd(boolean adOpened) {
        switch (mode) {
            case 0: {
                DocumentPagesShowActivity activity = this.activity;
                ContextHolder helper = activity.helper;
                // Preferences must be initialised before they are cast and edited.
                helper.initPreferences();
                SharedPreferences.Editor editor = ((SharedPreferences) helper.preferences).edit();
                editor.putBoolean("fullScreenAdOpened", adOpened);
                editor.apply();
                Intent intent = new Intent(activity, CategoryActivity.class);
                // 131072 is FLAG_ACTIVITY_REORDER_TO_FRONT, so a running CategoryActivity is
                // brought forward instead of a second one being created.
                intent.setFlags(131072);
                activity.startActivityIfNeeded(intent, 0);
                // Finishing the pages screen keeps back navigation from returning to it.
                activity.finish();
                return;
            }
            default: {
                DocumentPagesShowActivity activity = this.activity;
                ContextHolder helper = activity.helper;
                helper.initPreferences();
                SharedPreferences.Editor editor = ((SharedPreferences) helper.preferences).edit();
                editor.putBoolean("fullScreenAdOpened", adOpened);
                editor.apply();
                Intent intent = new Intent(activity, MainActivity.class);
                intent.setFlags(131072);
                activity.startActivityIfNeeded(intent, 0);
                activity.finish();
            }
        }
    }

    @Override
    public void accept(Object result) {
        switch (mode) {
            case 2: {
                // The Boolean value is not checked: any result in mode 2 shows the success
                // message.
                Boolean flag = (Boolean) result;
                DocumentPagesShowActivity activity = this.activity;
                activity.helper.hideProgress();
                Resources resource = activity.getResources();
                activity.helper.showSuccess(resource.getString(R.string.uploaded_success));
                return;
            }
            default:
                // In other modes the result must be a Throwable, or the cast throws.
                Throwable throwable = (Throwable) result;
                DocumentPagesShowActivity activity = this.activity;
                activity.helper.hideProgress();
                activity.helper.showError(activity.getResources().getString(R.string.uploaded_failure));
        }
    }
}
