/*
 * Serves two unrelated clicks through untyped fields cast per mode, so callers must pass the types
 * that mode expects. Mode 0 closes the text panel on the gallery fragment. Any other mode hides
 * the soft keyboard and reports a share choice.
 */
package app.documentlist;

import com.galdetro.documentscanner.R;

import app.paging.ContextHolder;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ScrollView;

import com.galdetro.documentscanner.fragments.DocumentPagesGalleryFragment;

import app.pdf.ShareDialogCallback;

import i.i_2;

public final class ViewActionClickListener implements View.OnClickListener {
    public final Object target;
    public final Object extra;
    public final View anchorView;
    public final KeyEvent.Callback keyCallback;
    public final int mode;

    public ViewActionClickListener(Object obj, Object extra, View view, KeyEvent.Callback callback, int i) {
        this.mode = i;
        this.target = obj;
        this.extra = extra;
        this.anchorView = view;
        this.keyCallback = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Mode 0 needs the fragment as target, Buttons as extra and anchorView, and the
                // ScrollView panel as keyCallback. It reverses what PanelToggleClickListener
                // shows: the panel is hidden, the pager comes back and the button colours swap.
                DocumentPagesGalleryFragment pages = (DocumentPagesGalleryFragment) this.target;
                int color = pages.host.getResources().getColor(R.color.inactive_gray);
                ((Button) this.extra).setBackgroundColor(color);
                int color2 = pages.host.getResources().getColor(R.color.active_accent);
                ((Button) this.anchorView).setBackgroundColor(color2);
                ((ScrollView) this.keyCallback).setVisibility(View.GONE);
                pages.viewPager.setVisibility(View.VISIBLE);
                return;
            default:
                // Other modes need a ContextHolder as target, a ShareDialogCallback as extra and
                // an i_2 as keyCallback.
                ContextHolder holder = (ContextHolder) this.target;
                Context context = (Context) holder.context;
                // The keyboard is hidden only when both the holder's context and the clicked view
                // exist. The share choice is reported with false either way.
                if (context != null && view != null) {
                    ((InputMethodManager) context.getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                ((ShareDialogCallback) this.extra).onShareChoice(false, this.anchorView, (i_2) this.keyCallback);
                return;
        }
    }
}
