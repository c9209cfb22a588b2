/*
 * Shows the slideshow screen by displaying the view model's text field in the text_slideshow view,
 * through a DocumentsObserver registered each time the view is created.
 */
package com.galdetro.documentscanner.ui.slideshow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base.BaseFragment;
import app.documentlist.DocumentsObserver;
import app.lifecycle.ViewModelFactory;
import app.viewmodel.SlideshowViewModel;

import com.galdetro.documentscanner.R;

public class SlideshowFragment
        extends BaseFragment {

    public SlideshowViewModel slideshowViewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container, Bundle savedInstanceState) {
        // Built from this fragment's own ViewModelStore, default factory and creation extras, and
        // keyed by SlideshowViewModel.class.
        slideshowViewModel = (SlideshowViewModel) new ViewModelFactory(getViewModelStore(),
                getDefaultViewModelProviderFactory(), getDefaultViewModelCreationExtras())
                .get(SlideshowViewModel.class);
        View rootView = inflater.inflate(R.layout.fragment_slideshow, container, false);
        final TextView textView = rootView.findViewById(R.id.text_slideshow);
        // Registered with the view lifecycle owner rather than the fragment, so each registration
        // is tied to the current view's lifecycle and not to the fragment, which outlives its
        // view.
        slideshowViewModel.text.observe(getViewLifecycleOwner(),
                new DocumentsObserver(textView, 2));
        return rootView;
    }


}
