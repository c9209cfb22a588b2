/*
 * Click listener that reads a static flag and otherwise does nothing.
 */
package app.scan.callbacks;

import android.view.View;

import com.galdetro.documentscanner.AfterCropActivity;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        int i = AfterCropActivity.defaultFlag;
    }
}
