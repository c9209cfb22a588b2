// Stands for a small click listener of the Material library under its machine-made name: the
// toolbar navigation ("up") button of a screen, which goes back like the Back key.
package com.google.android.material.datepicker;

import android.app.Activity;
import android.view.View;

public final class j implements View.OnClickListener {
    public final Object target;
    public final int kind;

    /** kind: 1 edit page, 2 PDF settings, 3 settings; each goes back from its screen. */
    public j(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((Activity) target).onBackPressed();
    }
}
