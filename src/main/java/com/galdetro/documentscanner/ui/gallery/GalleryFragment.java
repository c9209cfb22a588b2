/*
 * Shows the gallery screen. onCreateView inflates fragment_gallery with attachToRoot false, so the
 * fragment framework adds the returned view rather than the inflater, and it also looks up the
 * text_gallery view.
 */
package com.galdetro.documentscanner.ui.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base.BaseFragment;

import com.galdetro.documentscanner.R;

public class GalleryFragment
        extends BaseFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_gallery, container, false);
        final TextView textView = rootView.findViewById(R.id.text_gallery);
        return rootView;
    }
}
