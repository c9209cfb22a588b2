/*
 * One click listener whose kind picks the action: kind 0 dismisses an OverlayController's overlay,
 * and any other kind records a row selection in a CategoryRadioAdapter. receiver and argument are
 * cast according to kind, so they must be built in matching pairs.
 */
package ui.listeners;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.internal.measurement.D1_2;

import events.EventSink;
import events.EventType;

import app.core.Document;

import categories.CategoryRadioAdapter;

import inappdisplay.AdLogger;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public ClickHandler(int kind, Object receiver, Object argument) {
        super();
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0: {
                OverlayController owner = (OverlayController) this.receiver;
                EventSink eventSink = owner.eventSink;
                // The sink is optional; without it the click is not reported, but dismissal still
                // runs.
                if(eventSink != null) {
                    ((D1_2)eventSink).f(EventType.CLICK);
                }

                AdLogger.log();
                owner.dismiss((Activity) this.argument);
                // Cleared after dismiss so the controller keeps no item or sink from the closed
                // overlay.
                owner.currentItem = null;
                owner.eventSink = null;
                return;
            }
            default: {
                // The row position comes from the clicked view's tag, which must hold an Integer.
                int position = (Integer) view.getTag();
                CategoryRadioAdapter adapter = (CategoryRadioAdapter) this.receiver;
                adapter.selectedIndex = position;
                adapter.notifyDataSetChanged();
                adapter.selectedItem = (Document) this.argument;
                return;
            }
        }
    }
}
