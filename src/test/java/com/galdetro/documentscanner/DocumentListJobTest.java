/*
 * Robolectric tests of the documents screen through its real views, dialogs and popup menus, with
 * results checked in the app database and in the page files on disk. Helpers seed documents with
 * one page row and one page file each. They also idle the main looper after each dialog or menu
 * action, so posted work runs before the checks. The tests cover adding, renaming and deleting
 * categories, renaming and locking one document, selecting rows, and finding a document by the
 * text of its page.
 */
package com.galdetro.documentscanner;

import static com.galdetro.documentscanner.ImportJobTest.documentNames;
import static com.galdetro.documentscanner.MainActivityTest.list;
import static com.galdetro.documentscanner.MainActivityTest.texts;
import static com.galdetro.documentscanner.MainActivityTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.bridge.MultiModeHandler;
import app.core.Document;
import app.core.Document2;
import app.core.Page;

import com.galdetro.documentscanner.databases.AppDatabase;
import com.galdetro.documentscanner.fragments.DocumentsListFragment;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** The documents list's row and selection actions, the category dialogs and the page-text search. */
@RunWith(RobolectricTestRunner.class)
public class DocumentListJobTest {

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * A new repository on the application context on every call, so the tests keep no repository
     * state between calls.
     */
    private static MultiModeHandler repository() {
        return new MultiModeHandler(context());
    }

    /** A document of Others with one page file in its folder; returns it as stored. */
    private static Document2 document(String name, long modified, String pageText) throws Exception {
        Document2 document = new Document2();
        document.name = name;
        document.categoryId = 1;
        document.count = 1;
        document.createdAt = new Date(modified);
        document.lastModified = new Date(modified);
        AppDatabase.getDatabase(context()).documentDao().insertDocument(document);
        // The document is read back by name to get its generated id, so the names used within one
        // test must differ.
        document = repository().findDocumentByName(name);
        // pageText is passed as the last argument, and the search test finds documents through it.
        Page page = new Page("1-Scan", 1, document.id, "1-Scan", pageText);
        AppDatabase.getDatabase(context()).pageDao().insertPage(page);
        File file = new File(page.getImagePath(context()));
        file.getParentFile().mkdirs();
        // Each page file holds the text page of followed by the name, which the lock test reads
        // back to tell plain content from encrypted content.
        Files.write(file.toPath(), ("page of " + name).getBytes());
        return document;
    }

    private static AlertDialog latestDialog() {
        // The main looper is idled first, so a dialog posted by the previous click is shown before
        // it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void confirm(AlertDialog dialog) {
        // Clicking the positive button and then idling lets work posted by the dialog's handler
        // finish before the next check.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks itemId in the popup menu that the last long press or menu button opened. */
    private static void pick(int itemId) {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's click listener is called directly with the item found by id, as a tap on
        // that item would be.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView recycler, String text) {
        // Only rows currently attached to the recycler are searched. The failure message lists
        // every text shown.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            if (texts(recycler.getChildAt(i)).contains(text)) return recycler.getChildAt(i);
        }
        throw new AssertionError(text + " not shown in " + texts(recycler));
    }

    private static List<String> grid(MainActivity activity) {
        return texts(list(activity, R.id.grid_recycler_view));
    }

    private static long categoriesNamed(String name) {
        // Counts by exact name, so a second category with the same name would show as 2.
        return repository().getCategories().stream().filter(c -> ((Document) c).name.equals(name)).count();
    }

    /** Adds a category through the list's "New category" menu item and its name dialog. */
    private static void addCategory(MainActivity activity, String name) {
        shadowOf(activity).clickMenuItem(R.id.action_view_tv);
        AlertDialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.edittext)).setText(name);
        confirm(dialog);
    }

    @Test
    public void categoryDialogsAddRefuseADuplicateRenamePrefilledAndDeleteIntoOthers() throws Exception {
        MainActivity activity = MainActivityTest.start();
        addCategory(activity, "Taxes");
        // The new category is waited for on screen and then counted in the database.
        waitFor(() -> grid(activity).contains("Taxes"));
        assertEquals(1, categoriesNamed("Taxes"));

        // The same name again: the insert fails and the user is told so.
        addCategory(activity, "Taxes");
        // The duplicate is refused in a new dialog whose message is the category_add_failed text
        // formatted with the name.
        AlertDialog refused = latestDialog();
        assertEquals(activity.getString(R.string.category_add_failed, "Taxes"), shadowOf(refused).getMessage().toString());
        assertEquals(1, categoriesNamed("Taxes"));

        // Rename: the dialog opens with the current name in its field.
        row(list(activity, R.id.grid_recycler_view), "Taxes").performLongClick();
        pick(R.id.category_rename);
        AlertDialog rename = latestDialog();
        EditText field = rename.findViewById(R.id.edittext);
        assertEquals("Taxes", field.getText().toString());
        field.setText("Tax papers");
        confirm(rename);
        assertTrue(grid(activity).toString(), grid(activity).contains("Tax papers"));
        // The old name is gone from the database, so the rename changed the row rather than adding
        // another.
        assertEquals(0, categoriesNamed("Taxes"));

        // Delete: the category goes, its document moves to Others.
        AppDatabase database = AppDatabase.getDatabase(context());
        Document2 filed = document("Tax return", 1_600_000_000_000L, "");
        // The document is moved into the new category through the repository, so deleting the
        // category has a document to reassign.
        filed.categoryId = database.categoryDao().findByName("Tax papers").id;
        repository().saveDocument(filed);
        row(list(activity, R.id.grid_recycler_view), "Tax papers").performLongClick();
        pick(R.id.category_delete);
        AlertDialog delete = latestDialog();
        assertEquals(activity.getString(R.string.delete_category_message), shadowOf(delete).getMessage().toString());
        confirm(delete);
        waitFor(() -> !grid(activity).contains("Tax papers"));
        assertNull(database.categoryDao().findByName("Tax papers"));
        assertEquals(database.categoryDao().findByName("Others").id, repository().findDocumentByName("Tax return").categoryId);
    }

    @Test
    public void rowRenameIsStoredLockTakesOnlyTheChosenDocumentAndSelectAllSelectsAll() throws Exception {
        // One activity is started and closed before any document exists. The activity opened after
        // the settings is the one whose list is checked.
        MainActivityTest.start().finish();
        document("Alpha", 1_500_000_000_000L, "");
        document("Bravo", 1_600_000_000_000L, "");
        document("Charlie", 1_700_000_000_000L, "");
        // Bravo's and Charlie's page files are located now so the lock checks can read them
        // directly.
        File bravoPage = new File(repository().findDocumentByName("Bravo").getFilePath(context()), "1-Scan.jpg");
        File charliePage = new File(repository().findDocumentByName("Charlie").getFilePath(context()), "1-Scan.jpg");
        // A document password is stored ahead of time, and the unlock step later types the same
        // value.
        PreferenceManager.getDefaultSharedPreferences(context()).edit().putString("doc_password_key", "secret12").commit();

        // Encryption is turned on with its switch in the settings.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ((PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.settings))
                .findPreference("ENCRYPT_DOCS_KEY").performClick();
        // The click on the encryption switch is checked through the stored preference.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(context()).getBoolean("ENCRYPT_DOCS_KEY", false));
        settings.finish();

        MainActivity activity = MainActivityTest.start();
        // All three seeded documents must be listed before the row actions start.
        waitFor(() -> documentNames(activity).size() == 3);

        // Rename from the row menu: an empty name is ignored, a new one is stored with the folder.
        row(list(activity, R.id.documents_recycler_view), "Alpha").findViewById(R.id.more_button).performClick();
        pick(R.id.doc_rename);
        AlertDialog rename = latestDialog();
        ((EditText) shadowOf(rename).getView()).setText("  ");
        // A name of spaces only is confirmed, and the old name is still found afterwards.
        confirm(rename);
        assertNotNull(repository().findDocumentByName("Alpha"));
        row(list(activity, R.id.documents_recycler_view), "Alpha").findViewById(R.id.more_button).performClick();
        pick(R.id.doc_rename);
        rename = latestDialog();
        ((EditText) shadowOf(rename).getView()).setText("Alpha 2024");
        confirm(rename);
        Document2 renamed = repository().findDocumentByName("Alpha 2024");
        assertNotNull(renamed);
        assertNull(repository().findDocumentByName("Alpha"));
        // The page file is found under the renamed document's folder, so the rename moved the
        // folder along with the name.
        assertTrue(new File(renamed.getFilePath(context()), "1-Scan.jpg").isFile());
        assertTrue(documentNames(activity).toString(), documentNames(activity).contains("Alpha 2024"));

        // Lock from Bravo's row menu: only Bravo is locked and its page encrypted.
        byte[] charlieBytes = Files.readAllBytes(charliePage.toPath());
        row(list(activity, R.id.documents_recycler_view), "Bravo").findViewById(R.id.more_button).performClick();
        pick(R.id.doc_lock);
        AlertDialog lock = latestDialog();
        // The lock dialog is identified by its title before it is confirmed.
        assertEquals(activity.getString(R.string.lock_documents_title), shadowOf(lock).getTitle().toString());
        confirm(lock);
        DocumentsListFragment fragment = (DocumentsListFragment) activity.listFragment;
        // The lock runs with a progress dialog, and the check waits until the helper has cleared
        // it.
        waitFor(() -> fragment.prefsHelper.progressDialog == null);
        assertTrue(repository().findDocumentByName("Bravo").locked);
        // A locked page gains a .salt file beside it and loses its plain text. Charlie and the
        // renamed Alpha stay unlocked and untouched.
        assertTrue(new File(bravoPage.getPath() + ".salt").isFile());
        assertFalse(new String(Files.readAllBytes(bravoPage.toPath())).contains("page of Bravo"));
        assertFalse(repository().findDocumentByName("Charlie").locked);
        assertFalse(repository().findDocumentByName("Alpha 2024").locked);
        assertArrayEquals(charlieBytes, Files.readAllBytes(charliePage.toPath()));
        assertFalse(new File(charliePage.getPath() + ".salt").exists());

        // Removing the lock with the password leaves Bravo's page readable again.
        row(list(activity, R.id.documents_recycler_view), "Bravo").findViewById(R.id.more_button).performClick();
        // The same menu item on a locked document opens a password dialog instead.
        pick(R.id.doc_lock);
        AlertDialog unlock = latestDialog();
        ((EditText) unlock.findViewById(R.id.edittext)).setText("secret12");
        confirm(unlock);
        // Unlocking is done once the .salt file is gone, and the page then holds exactly its
        // original text.
        waitFor(() -> !new File(bravoPage.getPath() + ".salt").exists());
        assertFalse(repository().findDocumentByName("Bravo").locked);
        assertEquals("page of Bravo", new String(Files.readAllBytes(bravoPage.toPath())));

        // Selection mode: one row pressed, another tapped, then "Select all" selects every row.
        list(activity, R.id.documents_recycler_view).getChildAt(0).performLongClick();
        // Idling after the long press lets selection mode start before the second row is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        list(activity, R.id.documents_recycler_view).getChildAt(1).performClick();
        assertEquals(2, fragment.docsAdapter.getSelectedCount());
        // Select all is run through the action mode's menu and raises the count from 2 to all 3
        // rows.
        fragment.actionMode.getMenu().performIdentifierAction(R.id.action_select_all, 0);
        assertEquals(3, fragment.docsAdapter.getSelectedCount());
    }

    @Test
    public void searchFindsPagesByTheirTextAndTheHitOpensTheDocument() throws Exception {
        // As in the lock test, one activity is opened and closed before the documents are seeded.
        MainActivityTest.start().finish();
        Document2 lease = document("Lease", 1_600_000_000_000L, "The monthly rent is due on the first day");
        document("Groceries", 1_700_000_000_000L, "apples, bread, milk");

        MainActivity activity = MainActivityTest.start();
        waitFor(() -> documentNames(activity).size() == 2);
        ((SearchView) activity.findViewById(R.id.search_view)).setQuery("RENT", false);
        RecyclerView hits = list(activity, R.id.list_recycler_view);
        // The wait needs both one hit row and an empty document list, since search replaces the
        // document list with page hits.
        waitFor(() -> list(activity, R.id.list_recycler_view).getChildCount() == 1 && documentNames(activity).isEmpty());
        assertEquals(View.VISIBLE, hits.getVisibility());
        String hit = ((TextView) hits.getChildAt(0).findViewById(R.id.page_title)).getText().toString();
        assertTrue(hit, hit.contains("monthly rent is due"));
        assertEquals(View.GONE, activity.findViewById(R.id.empty_search_content_view).getVisibility());
        // A long press selects the hit, and the row shows it once bound again.
        hits.getChildAt(0).performLongClick();
        assertTrue(list(activity, R.id.list_recycler_view).getChildAt(0).isSelected());

        hits.getChildAt(0).performClick();
        // Tapping the hit starts the pages screen, which is built from that intent to check which
        // document it opened.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DocumentPagesShowActivity.class.getName(), next.getComponent().getClassName());
        DocumentPagesShowActivity pages = Robolectric.buildActivity(DocumentPagesShowActivity.class, next).setup().get();
        assertEquals("Lease", pages.document.getName());
        // Matching the id as well as the name shows that the intent carried the Lease document.
        assertEquals(lease.id, pages.document.id);
    }
}
