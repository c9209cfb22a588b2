// Stands for a small click listener under a machine-made name that several screens share: the
// toolbar navigation ("up") button of a screen, which goes back like the Back key, and the
// documents list's Scan button.
package com.google.android.material.datepicker;

import android.app.Activity;
import android.view.View;

import app.documentlist.DocumentListActionHandler;
import com.galdetro.documentscanner.fragments.DocumentsListFragment;

public final class j implements View.OnClickListener {
    public final Object target;
    public final int kind;

    /**
     * kind: 1 edit page, 2 PDF settings, 3 settings: each goes back from its screen; 4 the
     * documents list's Scan button: the camera opens after the ad gate (the list's handler).
     */
    public j(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 4) {
            DocumentsListFragment fragment = (DocumentsListFragment) target;
            fragment.billingManager.runWithAd(fragment.hostActivity, new DocumentListActionHandler(fragment, 8));
            return;
        }
        ((Activity) target).onBackPressed();
    }
}
