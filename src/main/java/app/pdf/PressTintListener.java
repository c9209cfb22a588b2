/*
 * Touch listener for an ImageButton that tints the button's drawable with the pressed_tint colour
 * while it is pressed. ACTION_DOWN applies the tint with SRC_ATOP. ACTION_CANCEL clears the tint
 * without a tap. ACTION_UP fires the TapCallback and then clears the tint. The view must be an
 * ImageButton, because each branch casts it.
 */
package app.pdf;

import com.galdetro.documentscanner.R;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import app.paging.ContextHolder;
import app.touch.TapCallback;

public final class PressTintListener implements View.OnTouchListener {
    public final ContextHolder fileSaver;
    public final TapCallback upCallback;

    public PressTintListener(ContextHolder fileSaver, TapCallback upCallback) {
        this.fileSaver = fileSaver;
        this.upCallback = upCallback;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ContextHolder fileSaver = this.fileSaver;
        fileSaver.getClass();
        final int actionCode = motionEvent.getAction();
        switch (actionCode) {
            case MotionEvent.ACTION_DOWN:
                Drawable drawable = ((ImageButton) view).getDrawable();
                Resources r = ((i.k_2) fileSaver.context).getResources();
                ThreadLocal threadLocal = K.o_2.a;
                // From API 23 the colour is read through K.j.a with a null last argument. Older
                // releases call Resources.getColor directly.
                int color = Build.VERSION.SDK_INT >= 23
                        ? K.j.a(r, R.color.pressed_tint, null)
                        : r.getColor(R.color.pressed_tint);
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                view.invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                ((ImageButton) view).getDrawable().clearColorFilter();
                view.invalidate();
                break;
            case MotionEvent.ACTION_UP:
                upCallback.onTap();
                ((ImageButton) view).getDrawable().clearColorFilter();
                view.invalidate();
                break;
        }
        // Returning true for every action, moves included, consumes the whole gesture, so the
        // view's own touch handling never runs. The tap is reported only from ACTION_UP here.
        return true;
    }
}
