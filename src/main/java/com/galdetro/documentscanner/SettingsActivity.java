/*
 * Hosts the settings screen. The activity sets up the layout, the status bar and the toolbar,
 * places SettingsFragment in the settings container, and on back returns RESULT_OK to its caller.
 * SettingsFragment loads the preferences XML and gives the document-password preference a summary
 * provider. Its helper and fileStore are created in onAttach, which runs before
 * onCreatePreferences and before any preference dialog. For the password preference,
 * onDisplayPreferenceDialog shows an options dialog when a password is already saved and its own
 * confirm-password dialog fragment otherwise; other preferences get the default dialog handling.
 */
package com.galdetro.documentscanner;

import app.dispatch.ActionDispatcher;

import handlers.MenuItemClickHandler;

import alert.HostActivity;

import helpers.ContextHolder;

import prefs.PreferenceCallback;

import app.ads.bridge.MultiModeHandler;

import L0.x_2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.datepicker.j;
import com.galdetro.documentscanner.utilities.preferences.ConfirmPasswordPreference;
import com.galdetro.documentscanner.utilities.preferences.ConfirmPasswordPreferenceDialogFragment;

import i.k_2;
import i.o_2;

import p.n1_2;

import p0.a_2;

import w3.r4_2;

public class SettingsActivity extends k_2 implements HostActivity {

    /**
     * Assigned 0 in the static block below.
     */
    public static final int DEFAULT_VALUE;

    @Override
    public final void onBackPressed() {
        // The result is set before finish so the caller receives RESULT_OK.
        setResult(RESULT_OK, new Intent());
        finish();
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x_2 delegateState = o_2.q;
        int tintResourcesState = n1_2.a;
        setContentView(R.layout.settings_activity);
        // Runs only on first creation. After recreation savedInstanceState is non-null, so no
        // second SettingsFragment is created.
        if (savedInstanceState == null) {
            a_2 transaction = new a_2(B());
            transaction.h(R.id.settings, new SettingsFragment(), null);
            transaction.p = true;
            transaction.e(false);
        }

        r4_2 actionBar = E();
        if (actionBar != null) {
            actionBar.m(true);
        }

        // update statusbar color
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_background));

        // Menu clicks go to MenuItemClickHandler mode 13, and the navigation icon goes to a
        // listener holding this activity.
        MaterialToolbar toolbar = findViewById(R.id.picker_toolbar);
        toolbar.setOnMenuItemClickListener(new MenuItemClickHandler(13));
        toolbar.setNavigationOnClickListener(new j(this, 3));
    }

    static {
        DEFAULT_VALUE = 0;
    }

    public static class SettingsFragment extends PreferenceFragmentCompat implements PreferenceCallback {

        /**
         * Both are built from the attached context in onAttach, so they are null before the
         * fragment is attached.
         */
        public ContextHolder helper;
        public MultiModeHandler fileStore;

        @Override
        public final void onAttach(Context context) {
            super.onAttach(context);
            helper = new ContextHolder(context);
            fileStore = new MultiModeHandler(context);
        }

        @Override
        public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.preferences, rootKey);
            // Runs after the preference tree is loaded, because findPreference needs that tree.
            setupPasswordPreference();
        }

        public final void setupPasswordPreference() {
            ConfirmPasswordPreference preference = (ConfirmPasswordPreference)
                    findPreference("settings_docs_password");

            // findPreference returns null when the key is absent from the XML, and then no summary
            // provider is set.
            if (preference != null) {
                // setSummaryProvider also notifies the change.
                preference.setSummaryProvider(new ActionDispatcher(13, this, preference));
            }
        }

        @Override
        public final void onDisplayPreferenceDialog(Preference preference) {
            // This tag is the same one used to show the fragment below, so while a password dialog
            // is open a second request is ignored.
            if (getParentFragmentManager().findFragmentByTag("androidx.preference.PreferenceFragment.DIALOG") != null) {
                return;
            }

            ConfirmPasswordPreferenceDialogFragment fragment = null;
            if (preference instanceof ConfirmPasswordPreference) {
                final String key = preference.getKey();
                fragment = new ConfirmPasswordPreferenceDialogFragment();
                Bundle args = new Bundle(1);
                args.putString("key", key);
                fragment.setArguments(args);
                // A null or empty saved password skips the options dialog, and the
                // confirm-password fragment built above is shown instead.
                String suggestedPassword = ((ConfirmPasswordPreference) preference).savedPassword;

                // With a saved password, a dialog (title, message, remove, cancel) that removes it
                // and unlocks every document is shown instead, and the built fragment is dropped.
                if (suggestedPassword != null && !suggestedPassword.isEmpty()) {
                    String optionA = requireContext().getString(R.string.settings_docs_password_import);
                    String optionB = requireContext().getString(R.string.settings_docs_password_enable);
                    String OPTION = requireContext().getString(R.string.copy_to_clipboard);
                    String OPTION1 = requireContext().getString(R.string.cancel);

                    // The options dialog gets four labels, 0 as its second argument, an
                    // ActionDispatcher holding this fragment and the preference, and
                    // MenuItemClickHandler mode 14.
                    helper.showOptionsDialog(
                            new String[]{optionA, optionB, OPTION, OPTION1}, 0,
                            new ActionDispatcher(14, this, preference),
                            new MenuItemClickHandler(14)
                    );

                    return;
                }
            }

            if (fragment != null) {
                // Setting this fragment as the target makes getTargetFragment inside the dialog
                // return it.
                fragment.setTargetFragment(this, 0);
                fragment.show(getParentFragmentManager(), "androidx.preference.PreferenceFragment.DIALOG");
            } else {
                // Preferences other than ConfirmPasswordPreference get the default dialog
                // handling.
                super.onDisplayPreferenceDialog(preference);
            }
        }
    }

}
