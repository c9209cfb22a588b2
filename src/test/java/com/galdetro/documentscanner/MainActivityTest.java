/*
 * Shared helpers, plus tests of the main screen: its toolbar and drawer, the default categories,
 * the document list's sort order, and the drawer items that start other screens. waitFor pumps the
 * main looper while lists load on background threads; texts gathers visible text in tree order;
 * list lays a RecyclerView out so that its rows exist. start builds MainActivity and returns only
 * once the category grid holds eight tiles, the size of DEFAULT_CATEGORIES. ImportJobTest and
 * PagesJobTest import these helpers, so a change to their waits or layout sizes affects those
 * tests too.
 */
package com.galdetro.documentscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.Document2;
import app.core.DocumentDao;

import com.galdetro.documentscanner.databases.AppDatabase;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Eight names; start() waits for a grid of exactly 8 tiles, so adding a default category means
     * changing both.
     */
    static final List<String> DEFAULT_CATEGORIES = Arrays.asList("Others", "Receipts", "Reports", "Certificates",
            "Business cards", "Notes", "ID cards", "Personal");

    /** Runs the main looper until the condition holds; the app loads its lists on background threads. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 25 ms, about 5 seconds. It does not fail when the condition never
        // holds; callers assert after it returns.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // One more idle even if the condition held at once, so posted work runs; callers use
        // waitFor(() -> true) as a single idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth first in child order, so texts come out as they appear on screen. Only each TextView's
     * own visibility is checked: the children of a hidden group are still visited.
     */
    static void texts(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        texts(view, out);
        return out;
    }

    /**
     * Measures exactly 1080 wide and at most 4000 tall, then lays out, because a RecyclerView
     * creates child views only in layout.
     */
    static RecyclerView list(MainActivity activity, int id) {
        RecyclerView recycler = activity.findViewById(id);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        recycler.layout(0, 0, 1080, 4000);
        return recycler;
    }

    static MainActivity start() throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The adapter is checked for null first because it is set only after the categories load;
        // 8 is the size of DEFAULT_CATEGORIES.
        waitFor(() -> list(activity, R.id.grid_recycler_view).getAdapter() != null
                && list(activity, R.id.grid_recycler_view).getAdapter().getItemCount() == 8);
        return activity;
    }

    @Test
    public void startShowsToolbarDrawerDefaultCategoriesAndTheEmptyList() throws Exception {
        MainActivity activity = start();
        assertNotNull(activity.getSupportActionBar());
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        // The catalog item is checked when the screen opens.
        assertTrue(drawer.getMenu().findItem(R.id.navcatalog).isChecked());
        List<String> grid = texts(list(activity, R.id.grid_recycler_view));
        assertTrue(grid.toString(), grid.containsAll(DEFAULT_CATEGORIES));
        // With no documents, the empty layout is shown and the list has no rows.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_layout).getVisibility());
        assertEquals(0, list(activity, R.id.documents_recycler_view).getChildCount());
    }

    private static Document2 document(String name, int categoryId, long modified, int pages) {
        Document2 document = new Document2();
        document.name = name;
        document.categoryId = categoryId;
        document.count = pages;
        document.createdAt = new Date(modified);
        document.lastModified = new Date(modified);
        return document;
    }

    /**
     * Unlike the helper in ImportJobTest, this one does not check visibility; a hidden list with
     * rows still returns their names.
     */
    private static List<String> documentNames(MainActivity activity) {
        List<String> names = new ArrayList<>();
        RecyclerView recycler = list(activity, R.id.documents_recycler_view);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            names.add(((TextView) recycler.getChildAt(i).findViewById(R.id.name_text_view)).getText().toString());
        }
        return names;
    }

    @Test
    public void listShowsEachDocumentInTheChosenSortOrderAndCategoriesOpenTheirScreen() throws Exception {
        // The first start creates the category rows so that Receipts can be looked up; finish()
        // ends that screen.
        start().finish();
        AppDatabase database = AppDatabase.getDatabase(RuntimeEnvironment.getApplication());
        int receipts = database.categoryDao().findByName("Receipts").id;
        DocumentDao dao = database.documentDao();
        // Times Alpha 1_500_000_000_000, Bravo 1_600_000_000_000 and Charlie 1_700_000_000_000 put
        // the date order opposite to the name order, so the two sorts tell apart.
        dao.insertDocument(document("Bravo", receipts, 1_600_000_000_000L, 2));
        dao.insertDocument(document("Alpha", receipts, 1_500_000_000_000L, 1));
        dao.insertDocument(document("Charlie", receipts, 1_700_000_000_000L, 3));

        MainActivity activity = start();
        waitFor(() -> documentNames(activity).size() == 3);
        // DOCS_SORT_BY_INDEX 0 (the default): newest first.
        assertEquals(Arrays.asList("Charlie", "Bravo", "Alpha"), documentNames(activity));
        View first = list(activity, R.id.documents_recycler_view).getChildAt(0);
        List<String> row = texts(first);
        // The row shows its category name, either as its own text or inside a longer joined text.
        assertTrue(row.toString(), row.contains("Receipts") || String.join(" ", row).contains("Receipts"));
        // Charlie was stored with 3 pages, and the first row shows that count.
        assertEquals("3", ((TextView) first.findViewById(R.id.count_text)).getText().toString());
        assertTrue(row.toString(), ((TextView) first.findViewById(R.id.date_text)).getText().length() > 0);

        // commit() writes at once, so the screen started next reads index 5.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("DOCS_SORT_BY_INDEX", 5).commit();
        MainActivity sorted = start();
        waitFor(() -> documentNames(sorted).size() == 3);
        // With index 5, the test expects the names in alphabetical order.
        assertEquals(Arrays.asList("Alpha", "Bravo", "Charlie"), documentNames(sorted));

        // Tapping a category tile opens CategoryActivity.
        list(sorted, R.id.grid_recycler_view).getChildAt(1).performClick();
        // The idle lets the click's posted work start the next activity.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(sorted).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void drawerItemsStartTheirScreens() throws Exception {
        MainActivity activity = start();
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        int[] items = {R.id.nav_settings, R.id.nav_pdf_settings, R.id.nav_backup, R.id.nav_pro};
        Class<?>[] screens = {SettingsActivity.class, PDFSettingsActivity.class, GoogleDriveBackupActivity.class,
                SubscriptionActivity.class};
        // items and screens are parallel arrays; entry i of one goes with entry i of the other.
        for (int i = 0; i < items.length; i++) {
            MenuItem item = drawer.getMenu().findItem(items[i]);
            // The handler is called directly rather than through a tap, so each item is tested on
            // its own without the drawer opening.
            activity.onNavigationItemSelected(item);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // After selection, the test expects each item to be disabled.
            assertTrue(!item.isEnabled());
        }
    }
}
