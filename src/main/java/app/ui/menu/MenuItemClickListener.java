/*
 * Handles a tap on a popup menu row: it shows the entry's icon on the anchor button, saves the row
 * position as that button's choice, applies the choice to the camera screen and dismisses the
 * popup. The adapter's host, a ShowPageTask, supplies the menu resource id, the owning
 * CameraActivity and the popup window.
 */
package app.ui.menu;

import com.galdetro.documentscanner.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;

import app.scan.callbacks.ShowPageTask;
import camera.DebugLog;
import app.pdf.MenuItemInfo;
import app.pdf.MenuPopupWindow;
import app.paging.ContextHolder;

import com.galdetro.documentscanner.CameraActivity;

public final class MenuItemClickListener implements View.OnClickListener {
    public final MenuAdapter adapter;
    public final MenuItemInfo item;
    public final int position;
    public final MenuViewHolder viewHolder;

    public MenuItemClickListener(MenuAdapter adapter, MenuItemInfo item, int position, MenuViewHolder viewHolder) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        // Taps do nothing while the adapter has no host, so the popup stays open and no choice is
        // saved.
        if (adapter.host != null) {
            final MenuItemInfo item = this.item;
            AppCompatImageButton image = (AppCompatImageButton) adapter.anchor;
            if (image != null) {
                if (item.icon != null) {
                    image.setImageDrawable(item.icon);
                }
            }
            int viewId = image.getId();
            int selection = position;
            ((ContextHolder) adapter.settings).putInt(selection, "MENU_" + viewId);
            final ShowPageTask host = (ShowPageTask) adapter.host;
            final LinearLayout container = viewHolder.container;
            int menuType = host.index;
            CameraActivity activity = (CameraActivity) host.owner;
            if (activity.cameraView != null) {
                // Camera settings change only while a camera view exists, but the popup is
                // dismissed either way.
                if (menuType == R.menu.menu_rotation || menuType == R.menu.menu_resolution || menuType == R.menu.menu_flash) {
                    if (menuType == R.menu.menu_rotation) {
                        // Rotation and flash store the item order as the mode and apply it at
                        // once, without recreating the activity.
                        activity.permissionHelper.putInt(item.order, "camera_rotate_mode");
                        activity.applyOrientationMode(item.order);
                    } else if (menuType == R.menu.menu_resolution) {
                        // Resolution entries are offset by one into mediaList, so an item order of
                        // 1 picks the first listed size; the activity is recreated after both
                        // width and height are stored.
                        activity.permissionHelper.putInt(((DebugLog) activity.mediaList.get(item.order - 1)).width, "camera_resolution_width");
                        activity.permissionHelper.putInt(((DebugLog) activity.mediaList.get(item.order - 1)).height, "camera_resolution_height");
                        activity.recreate();
                    } else if (menuType == R.menu.menu_flash) {
                        int flashMode = item.order;
                        activity.permissionHelper.putInt(flashMode, "camera_flash_mode");
                        activity.applyFlashMode(item.order);
                    }
                }
            }
            ((MenuPopupWindow) host.target).dismiss();
        }
    }
}
