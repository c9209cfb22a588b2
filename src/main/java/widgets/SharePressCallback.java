package widgets;

import com.galdetro.documentscanner.utilities.bottom_sheets.ShareDocsBottomSheetDialog;

import app.touch.TapCallback;

/**
 * A tap on one of the share sheet's target rows: 0 WhatsApp, 1 Messenger, 2 Gmail, 3 any app
 * (the system chooser). The full app is preferred where both it and its lite form are installed.
 */
public final class SharePressCallback implements TapCallback {
    public final ShareDocsBottomSheetDialog dialog;
    public final int target;

    public SharePressCallback(ShareDocsBottomSheetDialog dialog, int target) {
        this.dialog = dialog;
        this.target = target;
    }

    @Override
    public void onTap() {
        String packageName;
        switch (target) {
            case 0:
                packageName = pick("com.whatsapp", "com.whatsapp.w4b");
                break;
            case 1:
                packageName = pick("com.facebook.orca", "com.facebook.mlite");
                break;
            case 2:
                packageName = pick("com.google.android.gm", "com.google.android.gm.lite");
                break;
            default:
                packageName = null;
                break;
        }
        dialog.shareToApp(packageName);
    }

    private String pick(String full, String lite) {
        return dialog.preferences.isAppInstalled(full) ? full : lite;
    }
}
