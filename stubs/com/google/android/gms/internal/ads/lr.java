// Stands for ML Kit's Play-services text recognition engine (machine-made name): Play services is
// not here, so it hands the page to the tesseract program like the bundled engine.
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.util.ModelSource;
import mlsupport.ConnectionHolder;
import textoptions.ModelOptions;

public final class lr extends ConnectionHolder {
    public final ModelOptions options;
    public final ModelSource modelSource;

    public lr(Context context, ModelOptions options, ModelSource modelSource) {
        super(context);
        this.options = options;
        this.modelSource = modelSource;
    }
}
