/*
 * Shows the home screen by inflating fragment_home without attaching it to the container, because
 * the fragment framework adds the view returned from onCreateView.
 */
package com.galdetro.documentscanner.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseFragment;

import com.galdetro.documentscanner.R;

public class HomeFragment
        extends BaseFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        return rootView;
    }
}
