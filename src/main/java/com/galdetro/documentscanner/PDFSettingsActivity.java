/*
 * Shows the PDF preferences screen and reports to its caller whether any preference changed. The
 * nested fragment clears the shared static flag when it resumes. A shared-preference listener,
 * registered only while the fragment is resumed, sets the flag on any change. The fragment also
 * shows custom dialogs for the password and margins preferences. onBackPressed turns the flag into
 * RESULT_OK or RESULT_CANCELED.
 */
package com.galdetro.documentscanner;

import core.OrderedExecutor;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.preference.Preference;
import androidx.preference.PreferenceDialogFragmentCompat;
import androidx.preference.PreferenceFragmentCompat;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.datepicker.j;
import com.galdetro.documentscanner.utilities.preferences.ConfirmPasswordPreference;
import com.galdetro.documentscanner.utilities.preferences.ConfirmPasswordPreferenceDialogFragment;
import com.galdetro.documentscanner.utilities.preferences.PDFMarginsPreference;
import com.galdetro.documentscanner.utilities.preferences.PDFMarginsPreferenceDialogFragment;

import compat.AppDelegate;

import app.scan.callbacks.BaseSettingsActivity;

import tint.TintResources;

import fragments.FragmentStack;
import fragments.FragmentTransactionRecord;

import handlers.MenuItemClickHandler;

public class PDFSettingsActivity extends BaseSettingsActivity {
    /**
     * Static so the fragment and the activity share it without holding references to each other.
     * Because each fragment resume resets it, only changes made since the last resume are
     * reported.
     */
    public static boolean settingsChanged;

    public static class PDFSettingsFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {
        @Override
        public void onPause() {
            // The listener is unregistered before pausing, so preference writes made while the
            // screen is paused do not set the flag.
            getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
            super.onPause();
        }


        @Override
        public void onResume() {
            super.onResume();
            // The flag is cleared before the listener is registered, so the resume itself never
            // counts as a change.
            settingsChanged = false;
            getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);

        }

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String s) {
            setPreferencesFromResource(R.xml.pdf_preferences, s);
            final PDFMarginsPreference pdfMarginsPref = (PDFMarginsPreference) findPreference("pdf_margins");
            if (pdfMarginsPref != null) {
                // setSummaryProvider also notifies the change.
                pdfMarginsPref.setSummaryProvider(new MenuItemClickHandler(12));
            }
        }

        @Override
        public void onDisplayPreferenceDialog(Preference preference) {
            // Returns early when a preference dialog tagged with this key is already attached, so
            // quick repeated taps do not stack a second dialog.
            if (getParentFragmentManager().findFragmentByTag("androidx.preference.PreferenceFragment.DIALOG") != null) {
                return;
            }

            PreferenceDialogFragmentCompat f = null;

            // Both custom dialogs get the preference key under "key" in their arguments and this
            // fragment as their target.
            if (preference instanceof ConfirmPasswordPreference) {
                String key = preference.getKey();
                f = new ConfirmPasswordPreferenceDialogFragment();
                Bundle bundle = new Bundle(1);
                bundle.putString("key", key);
                f.setArguments(bundle);
                f.setTargetFragment(this, 0);
            } else if (preference instanceof PDFMarginsPreference) {
                String key = preference.getKey();
                f = new PDFMarginsPreferenceDialogFragment();
                Bundle bundle = new Bundle(1);
                bundle.putString("key", key);
                f.setArguments(bundle);
                f.setTargetFragment(this, 0);
            }

            // Preference types other than the two custom ones fall back to the superclass's
            // default dialog handling.
            if (f != null)
                f.show(getParentFragmentManager(), "androidx.preference.PreferenceFragment.DIALOG");
            else
                super.onDisplayPreferenceDialog(preference);
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            PDFSettingsActivity.settingsChanged = true;
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // OK means some preference changed since the fragment last resumed. MainActivity treats OK
        // and CANCELED the same for request code 8000.
        setResult(settingsChanged ? RESULT_OK : RESULT_CANCELED, intent);
        finish();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OrderedExecutor executor = AppDelegate.localeExecutor;
        int vectorMode = TintResources.vectorMode;
        setContentView(R.layout.settings_activity);
        FragmentStack fragmentStack = B();
        // The preferences fragment replaces the contents of the settings container, with
        // reordering allowed for the transaction.
        FragmentTransactionRecord transaction = new FragmentTransactionRecord(fragmentStack);
        transaction.replace(R.id.settings, new PDFSettingsFragment(), null);
        transaction.reorderingAllowed = true;
        transaction.commitInternal(false);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));

        MaterialToolbar mtoolbar = findViewById(R.id.topAppBar);
        mtoolbar.setOnMenuItemClickListener(new MenuItemClickHandler(11));
        mtoolbar.setNavigationOnClickListener(new j(this, 2));
    }
}
