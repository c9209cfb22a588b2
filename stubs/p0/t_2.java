// Stands for androidx.fragment.app.Fragment under its machine-made name: joins the real Fragment
// and routes the short-named lifecycle hooks and accessors the app's fragments use to it.
package p0;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Fragment whose lifecycle callbacks arrive as M (attach), N (create), O (create view),
 * P (destroy), Q (destroy view), R (detach), U (options item), V (pause), W (resume),
 * X (save state), Y (start), Z (stop) and a0 (view created). The real callbacks always reach the
 * real Fragment, so an override that skips super (setting g0 instead) still satisfies it.
 */
public class t_2 extends fragments.HostedFragment {

    /** The arguments, kept in step with setArguments. */
    public Bundle G;

    /** Set by hooks that finish without calling super. */
    public boolean g0;

    public t_2() {
    }

    // Real callbacks routed to the short-named hooks

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        X = getParentFragment() instanceof t_2 ? (t_2) getParentFragment() : null;
        M(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        N(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return O(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        a0(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Y();
    }

    @Override
    public void onResume() {
        super.onResume();
        W();
    }

    @Override
    public void onPause() {
        super.onPause();
        V();
    }

    @Override
    public void onStop() {
        super.onStop();
        Z();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        X(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Q();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        P();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        R();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return U(item);
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        G = args;
    }

    // Short-named hooks; the defaults do what the real Fragment's do

    public void M(Context context) {
        g0 = true;
    }

    public void N(Bundle savedInstanceState) {
        g0 = true;
    }

    public View O(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void P() {
        g0 = true;
    }

    public void Q() {
        g0 = true;
    }

    public void R() {
        g0 = true;
    }

    public boolean U(MenuItem item) {
        return false;
    }

    public void V() {
        g0 = true;
    }

    public void W() {
        g0 = true;
    }

    public void X(Bundle outState) {
    }

    public void Y() {
        g0 = true;
    }

    public void Z() {
        g0 = true;
    }

    public void a0(View view, Bundle savedInstanceState) {
    }

    // Short-named accessors

    /** getResources */
    public final Resources A() {
        return getResources();
    }

    /** getString */
    public final String B(int resId) {
        return getString(resId);
    }

    /** isAdded */
    public final boolean J() {
        return isAdded();
    }

    /** requireActivity */
    public final FragmentActivity d0() {
        return requireActivity();
    }

    /** requireArguments */
    public final Bundle e0() {
        return requireArguments();
    }

    /** requireContext */
    public final Context f0() {
        return requireContext();
    }

    /** setArguments */
    public final void i0(Bundle args) {
        setArguments(args);
    }

    /** setHasOptionsMenu(true) */
    public final void j0() {
        setHasOptionsMenu(true);
    }

    /** getActivity */
    public final FragmentActivity u() {
        return getActivity();
    }

    /** getContext */
    public final Context w() {
        return getContext();
    }

    /** getViewModelStore, wrapped (added by LIST for DocumentsListFragment). */
    public final V_2 D() {
        return new V_2(getViewModelStore());
    }

    /** isAdded (added by LIST). */
    public final boolean G() {
        return isAdded();
    }

    /** startActivity (added by LIST). */
    public final void l0(android.content.Intent intent) {
        startActivity(intent);
    }

    /** The cached layout inflater (added by LIST; filled by callers through S). */
    public LayoutInflater n0;

    /** onGetLayoutInflater (added by LIST). */
    public LayoutInflater S(Bundle savedInstanceState) {
        return onGetLayoutInflater(savedInstanceState);
    }

    /** The parent fragment when it is a t_2, else null (set on attach; added by LIST). */
    public t_2 X;

    /** getChildFragmentManager, wrapped (added by LIST). */
    public final N_2 z() {
        return new N_2(getChildFragmentManager(), getContext(), this);
    }

    /** startActivity (added by LIST). */
    public final void launchActivity(android.content.Intent intent) {
        startActivity(intent);
    }

    /** startActivityForResult (added by LIST). */
    public final void launchActivity(int requestCode, android.content.Intent intent) {
        startActivityForResult(intent, requestCode);
    }
}
