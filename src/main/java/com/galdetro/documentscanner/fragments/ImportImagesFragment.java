/*
 * Lists the images held by the hosting import activity in a four-column grid, or shows a
 * placeholder when there are none. onAttach captures the host as both a BaseActivity and an
 * ImportImagesCallback, and onCreateView inflates the layout. onViewCreated then builds the
 * ContextHolder and wires the adapter from the host's images list, so it relies on both earlier
 * steps. The ContextHolder is released on pause, stop and destroy, and the disposables container
 * is cleared on stop and destroy.
 */
package com.galdetro.documentscanner.fragments;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.documentlist.ImportImagesCallback;
import app.paging.ContextHolder;
import app.ui.menu.MenuAdapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdetro.documentscanner.ImportImagesActivity;
import com.galdetro.documentscanner.R;

import io.reactivex.rxjava3.disposables.a_2;

import java.util.ArrayList;

public class ImportImagesFragment
        extends BaseFragment {

    /**
     * Created once per fragment instance and cleared through c() in both onStop and onDestroy.
     */
    public final a_2 disposables = new a_2(0);
    public BaseActivity hostListener;
    public ImportImagesCallback importCallback;
    public View rootView, contentView;
    public MenuAdapter imageAdapter;
    public RecyclerView imagesRecycler;
    public ContextHolder importPresenter;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Only a host that is an Activity is kept, and the cast assumes that Activity is a
        // BaseActivity.
        if (context instanceof Activity) hostListener = (BaseActivity) context;
        // The host must implement ImportImagesCallback; any other context fails attachment with
        // ClassCastException.
        if (context instanceof ImportImagesCallback) importCallback = (ImportImagesCallback) context;
        else throw new ClassCastException(context.toString() + " must implement " +
                "ImportImageFragment->callback");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView and contentView point at the same inflated view. attachToRoot is false because
        // the fragment framework adds the returned view itself.
        rootView = contentView = inflater.inflate(R.layout.fragment_import, container, false);
        // Registers this fragment for options menu callbacks, which then reach
        // onOptionsItemSelected.
        setHasOptionsMenu(true);
        return contentView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // hostListener is set in onAttach and cleared in onDetach, so it is still set at this
        // point.
        importPresenter = new ContextHolder(hostListener);
        imagesRecycler = rootView.findViewById(R.id.imagesRecycler);
        // The callback is cast to ImportImagesActivity to read its images list directly, so the
        // host must be that class and not just any implementer of the callback.
        ArrayList imgList =
                ((ImportImagesActivity) importCallback).images;

        // Null and empty lists both take the placeholder branch, which leaves the recycler without
        // an adapter or layout manager.
        if (imgList == null || imgList.size() < 1)
            rootView.findViewById(R.id.emptyPlaceholder).setVisibility(View.VISIBLE);
        else {
            rootView.findViewById(R.id.emptyPlaceholder).setVisibility(View.GONE);
            imageAdapter = new MenuAdapter(hostListener, imgList);
            // Four columns per row. Fixed size tells the recycler that adapter changes do not
            // alter its own dimensions.
            GridLayoutManager layoutManager = new GridLayoutManager(hostListener, 4);
            imagesRecycler.setLayoutManager(layoutManager);
            imagesRecycler.setHasFixedSize(true);
            imagesRecycler.setAdapter(imageAdapter);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        importPresenter.release();
        disposables.c();
    }

    @Override
    public final void onStop() {
        super.onStop();
        importPresenter.release();
        disposables.c();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Only the activity reference is dropped on detach; importCallback is not cleared and
        // still points at the host.
        hostListener = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Release also runs here, so by the time onStop runs it has already been called once in
        // that cycle.
        importPresenter.release();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Every branch returns false, so no item is consumed here and the selection passes on to
        // other handlers.
        if (item.getItemId() == android.R.id.home) return false;
        if (item.getItemId() == R.id.importimages) return false;
        if (item.getItemId() == R.id.selectAll) return false;
        if (item.getItemId() == R.id.deselectAll) return false;
        return false;
    }

}
