/*
 * Robolectric tests of the settings screens: the document password dialog, the PDF margins dialog,
 * the language choice from the main screen's drawer, and the subscription screen. They share the
 * default SharedPreferences, the default Locale and the owned-purchase list set through
 * PlayStoreService.setOwnedPurchases. tearDown restores the locale and empties the purchases so
 * each test starts unsubscribed in the starting language. Preference dialogs are opened by
 * clicking the preference in the settings fragment and taking the newest dialog.
 */
package com.galdetro.documentscanner;

import static com.galdetro.documentscanner.MainActivityTest.texts;
import static com.galdetro.documentscanner.MainActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import billing.PlayStoreService;

import com.android.billingclient.api.Purchase;
import com.galdetro.documentscanner.utilities.preferences.ConfirmPasswordPreferenceDialogFragment;
import com.google.android.material.navigation.NavigationView;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {
    /**
     * JUnit makes a new instance for each test, so this captures the locale before that test runs.
     */
    private final Locale startLocale = Locale.getDefault();

    @After
    public void tearDown() {
        Locale.setDefault(startLocale);
        // An empty list means the next test's store holds no subscription.
        PlayStoreService.setOwnedPurchases(Collections.emptyList());
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the preference with key on the settings screen's fragment and returns the dialog it opens. */
    private static AlertDialog openPreferenceDialog(androidx.fragment.app.FragmentActivity activity, String key) {
        // Both settings activities host their preference fragment in the container with id
        // settings.
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat)
                activity.getSupportFragmentManager().findFragmentById(R.id.settings);
        fragment.findPreference(key).performClick();
        idle();
        // The newest dialog is the one the click just opened.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void passwordIsStoredOnlyWhenTheConfirmationMatches() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        AlertDialog dialog = openPreferenceDialog(activity, "settings_docs_password");
        // The preference library adds its dialog fragments under this tag.
        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag("androidx.preference.PreferenceFragment.DIALOG");
        assertTrue(shown instanceof ConfirmPasswordPreferenceDialogFragment);
        ConfirmPasswordPreferenceDialogFragment fragment = (ConfirmPasswordPreferenceDialogFragment) shown;

        // A confirmation that differs is refused: nothing stored, the dialog stays with an error.
        fragment.passwordInput.setText("secret12");
        fragment.confirmInput.setText("secret13");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The dialog stays open after the positive button, so the button's handler keeps the
        // default dismiss from happening on a refusal.
        assertTrue(dialog.isShowing());
        assertNotNull(fragment.confirmLayout.getError());
        // An empty default means nothing was stored under the key.
        assertEquals("", prefs().getString("doc_password_key", ""));

        // Too short is refused as well.
        fragment.passwordInput.setText("abc");
        fragment.confirmInput.setText("abc");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(dialog.isShowing());
        assertEquals("", prefs().getString("doc_password_key", ""));

        fragment.passwordInput.setText("secret12");
        fragment.confirmInput.setText("secret12");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals("secret12", prefs().getString("doc_password_key", ""));
        List<String> shownTexts = texts(activity.findViewById(R.id.settings));
        assertTrue(shownTexts.toString(), shownTexts.contains(activity.getString(R.string.settings_docs_password_title)));
        // The summary no longer reports a missing password.
        assertFalse(shownTexts.toString(), shownTexts.contains("No password set"));
    }

    @Test
    public void pdfMarginsAreStoredUnderTheKeysThePdfMakerReads() {
        PDFSettingsActivity activity = Robolectric.buildActivity(PDFSettingsActivity.class).setup().get();
        AlertDialog dialog = openPreferenceDialog(activity, "pdf_margins");
        ((EditText) dialog.findViewById(R.id.pdf_top_margin)).setText("12");
        ((EditText) dialog.findViewById(R.id.pdf_right_margin)).setText("8");
        ((EditText) dialog.findViewById(R.id.pdf_bottom_margin)).setText("");
        ((EditText) dialog.findViewById(R.id.pdf_left_margin)).setText("30");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        SharedPreferences prefs = prefs();
        assertEquals(12, prefs.getInt("pdf_top_margin", -1));
        assertEquals(8, prefs.getInt("pdf_right_margin", -1));
        assertEquals(0, prefs.getInt("pdf_bottom_margin", -1));
        assertEquals(30, prefs.getInt("pdf_left_margin", -1));
        List<String> shownTexts = texts(activity.findViewById(R.id.settings));
        // The summary lists the margins in the order top, right, bottom, left.
        assertTrue(shownTexts.toString(), shownTexts.contains("12, 8, 0, 30"));

        // Back after a change reports RESULT_OK to the caller.
        activity.onBackPressed();
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void choosingALanguageStoresItAndRecreatesTheMainScreen() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        // Calls the drawer's handler directly with the language item.
        activity.onNavigationItemSelected(drawer.getMenu().findItem(R.id.navlanguage));
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Four languages are offered, French at position 1.
        assertEquals(4, dialog.getListView().getAdapter().getCount());
        assertEquals("French", dialog.getListView().getAdapter().getItem(1).toString());

        dialog.getListView().performItemClick(null, 1, 1);
        idle();
        assertEquals("fr", prefs().getString("LANG", null));
        // After the choice the activity is recreated, so the controller returns a new instance.
        MainActivity recreated = controller.get();
        assertNotSame(activity, recreated);
        assertEquals("fr", recreated.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Waits until the new instance has its layout.
        waitFor(() -> recreated.findViewById(R.id.nav_view) != null);
    }

    private static List<String> planTexts(SubscriptionActivity activity) {
        RecyclerView list = activity.findViewById(R.id.subscription_list);
        // An exact width of 1080 px and up to 4000 px of height let every plan row bind before its
        // texts are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return texts(list);
    }

    @Test
    public void subscriptionScreenShowsThePlansAndAnUnpaidAccountGetsNoPurchase() throws Exception {
        SubscriptionActivity activity = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        // Prices arrive asynchronously, so this waits for the second price to appear.
        waitFor(() -> planTexts(activity).contains("$14.99"));
        List<String> shownTexts = planTexts(activity);
        assertTrue(shownTexts.toString(), shownTexts.containsAll(List.of("Basic Subscription", "$1.99", "$14.99")));
        // A default of true means the check passes only if false was actually stored.
        assertFalse(prefs().getBoolean("isSubscribed", true));

        // Subscribing goes to the Play Store, which makes no purchase here.
        RecyclerView list = activity.findViewById(R.id.subscription_list);
        // The first product row holds a nested list of its plans.
        RecyclerView plans = list.getChildAt(0).findViewById(R.id.offerRecyclerView);
        plans.getChildAt(0).findViewById(R.id.subscribe_btn).performClick();
        // Ten rounds of idling with 20 ms sleeps give the purchase flow time to finish.
        for (int i = 0; i < 10; i++) {
            idle();
            Thread.sleep(20);
        }
        assertFalse(prefs().getBoolean("isSubscribed", true));
        assertTrue(planTexts(activity).contains("$1.99"));
    }

    /** The Play Store stand-in holds a subscription of the basic product's yearly plan. */
    private static void ownYearlySubscription() throws Exception {
        // The purchase is in state 0 and already acknowledged, for the basic product's yearly
        // plan.
        PlayStoreService.setOwnedPurchases(List.of(new Purchase("{\"productId\":\"doc_up_basic_sub\",\"basePlanId\":\"yearly\","
                + "\"purchaseToken\":\"tok-1\",\"purchaseState\":0,\"acknowledged\":true}", "sig")));
    }

    @Test
    public void theStartCheckMarksTheAppSubscribedWhenTheServerFindsTheStoresPurchase() throws Exception {
        // MyApplication bound the Play Store at start; its check runs once the binding is answered
        // and sends the store's purchase to the subscription server.
        ownYearlySubscription();
        // No activity is started here; only the application's own start check can set the flag.
        waitFor(() -> prefs().getBoolean("isSubscribed", false));
        assertTrue(prefs().getBoolean("isSubscribed", false));
    }

    @Test
    public void anOwnedSubscriptionIsCheckedWithTheServerAndMarkedAsTheCurrentPlan() throws Exception {
        ownYearlySubscription();
        SubscriptionActivity activity = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        waitFor(() -> prefs().getBoolean("isSubscribed", false)
                && planTexts(activity).contains(activity.getString(R.string.you_ve_already_subscribed)));
        assertTrue(prefs().getBoolean("isSubscribed", false));
        // The owned plan shows as subscribed; the other one can still be chosen.
        RecyclerView list = activity.findViewById(R.id.subscription_list);
        RecyclerView plans = list.getChildAt(0).findViewById(R.id.offerRecyclerView);
        // The owned plan's button is gone, so the yearly plan is expected at position 1 and the
        // other plan at position 0.
        assertEquals(View.VISIBLE, plans.getChildAt(0).findViewById(R.id.subscribe_btn).getVisibility());
        assertEquals(View.GONE, plans.getChildAt(1).findViewById(R.id.subscribe_btn).getVisibility());
    }
}
