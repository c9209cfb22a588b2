/*
 * Checks the app database end to end under Robolectric. A category row is inserted and looked up
 * by name to get its id, three documents are filed under it out of name and time order, and then
 * the paged queries are checked for several sort types, a limit and a category filter. Finally a
 * document is fetched by id, deleted and shown to be gone.
 */
package com.galdetro.documentscanner.databases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.core.Document;
import app.core.Document2;
import app.core.DocumentDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    /**
     * Creation and modification times both take the `modified` milliseconds, so the date sorts
     * follow that argument alone.
     */
    private static Document2 document(String name, int categoryId, long modified) {
        Document2 document = new Document2();
        document.name = name;
        document.categoryId = categoryId;
        document.createdAt = new Date(modified);
        document.lastModified = new Date(modified);
        return document;
    }

    /**
     * The DAO returns a raw list, so each row is cast to Document2. List order is kept, so the
     * asserts check the sort order as well as the contents.
     */
    private static List<String> names(ArrayList documents) {
        List<String> names = new ArrayList<>();
        for (Object document : documents) {
            names.add(((Document2) document).name);
        }
        return names;
    }

    @Test
    public void storesCategoriesAndPagesDocumentsInTheChosenOrder() {
        Context context = RuntimeEnvironment.getApplication();
        AppDatabase database = AppDatabase.getDatabase(context);
        Document receipts = new Document();
        receipts.name = "Receipts";
        receipts.category = "Receipts";
        database.categoryDao().insertAll(Arrays.asList(receipts));
        // The id is read back from the stored row rather than assumed.
        int categoryId = database.categoryDao().findByName("Receipts").id;

        DocumentDao dao = database.documentDao();
        // Inserting 2000, 1000, 3000 means neither insertion order nor name order matches the time
        // order.
        dao.insertDocument(document("Bravo", categoryId, 2000));
        dao.insertDocument(document("Alpha", categoryId, 1000));
        dao.insertDocument(document("Charlie", categoryId, 3000));
        assertEquals(3, dao.countDocuments().intValue());

        // 0: last modified before the given date, newest first; 5: name after the given one, A-Z.
        assertEquals(Arrays.asList("Charlie", "Bravo", "Alpha"),
                names(dao.getDocuments("%", new Date(Long.MAX_VALUE), null, 10, 0)));
        // With sort 5 and "Alpha", Alpha itself is left out because the name must come strictly
        // after the given one.
        assertEquals(Arrays.asList("Bravo", "Charlie"),
                names(dao.getDocuments("%", null, "Alpha", 10, 5)));
        // Charlie at 3000 fails "before 3000", and the limit of 1 keeps only the newest of the
        // rest, Bravo.
        assertEquals(Arrays.asList("Bravo"),
                names(dao.getDocumentsByCategory("%", new Date(3000), null, categoryId, 1, 0)));
        // A sort type outside 0 to 5 returns no row.
        assertEquals(0, dao.getDocuments("%", new Date(Long.MAX_VALUE), "", 10, 6).size());

        // An empty name sorts before every name, so sort 5 with pattern "Bravo" and limit 1 finds
        // just Bravo.
        Document2 bravo = dao.getDocumentById(((Document2) dao.getDocuments("Bravo", null, "", 1, 5).get(0)).id);
        dao.delete(bravo);
        assertNull(dao.getDocumentById(bravo.id));
    }
}
