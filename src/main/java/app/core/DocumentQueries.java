/*
 * Returns the one SQL statement chosen by its query id, as getSql text for the SharedStatement
 * base built on the given Database. The statements change category counters, move, rename, lock,
 * mark deleted or remove documents, and remove pages or mark them deleted. Each ? must be bound in
 * the order it appears in the text.
 */
package app.core;

import persistence.Database;
import persistence.SharedStatement;

public final class DocumentQueries extends SharedStatement {
    /**
     * Ids 0 to 28 have their own text; any other value, negatives included, gets the last
     * statement.
     */
    public final int queryId;

    public DocumentQueries(Database database, int queryId) {
        super(database);
        this.queryId = queryId;
    }

    @Override
    public final String getSql() {
        int queryId = this.queryId;
        if (queryId == 0) {
            // Ids 0 and 2 give the same text, as do 6 and 9, and 21 and 23, so either id of a pair
            // runs the same update.
            return "UPDATE category SET doc_count = doc_count - 1 WHERE id = ?";
        } else if (queryId == 1) {
            return "UPDATE category SET doc_count = doc_count - 1 WHERE name = ?";
        } else if (queryId == 2) {
            return "UPDATE category SET doc_count = doc_count - 1 WHERE id = ?";
        } else if (queryId == 3) {
            return "DELETE FROM category WHERE name = ?";
        } else if (queryId == 4) {
            return "UPDATE category SET name = ? WHERE name = ?";
        } else if (queryId == 5) {
            return "UPDATE category SET doc_count = doc_count + 1, last_modified = ? WHERE name = ?";
        } else if (queryId == 6) {
            return "UPDATE category SET doc_count = doc_count + 1, last_modified = ? WHERE id = ?";
        } else if (queryId == 7) {
            // Ids 7 and 8 take three parameters in order: the count change, the timestamp, then
            // the name or id. A negative change lowers the count, so -2 applied to 5 leaves 3.
            return "UPDATE category SET doc_count = doc_count + ?, last_modified = ? WHERE name = ?";
        } else if (queryId == 8) {
            return "UPDATE category SET doc_count = doc_count + ?, last_modified = ? WHERE id = ?";
        } else if (queryId == 9) {
            return "UPDATE category SET doc_count = doc_count + 1, last_modified = ? WHERE id = ?";
        } else if (queryId == 10) {
            return "UPDATE document SET category_id = ? WHERE name = ?";
        } else if (queryId == 11) {
            return "UPDATE document SET category_id = ? WHERE id = ?";
        } else if (queryId == 12) {
            return "UPDATE document SET category_id = ? WHERE category_id = ?";
        } else if (queryId == 13) {
            return "DELETE FROM document WHERE name = ?";
        } else if (queryId == 14) {
            return "DELETE FROM document WHERE id = ?";
        } else if (queryId == 15) {
            // Sets the deleted flag instead of removing the row, unlike ids 13 and 14. SQLite
            // matches table names without regard to case, so Document and document are the same
            // table.
            return "UPDATE Document SET deleted = 1, last_modified = ? WHERE id = ?";
        } else if (queryId == 16) {
            return "UPDATE document SET count = count + 1, last_modified = ? WHERE id = ?";
        } else if (queryId == 17) {
            return "UPDATE document SET google_drive_folder_id = ? WHERE id = ?";
        } else if (queryId == 18) {
            return "UPDATE document SET last_uploaded = ? WHERE id = ?";
        } else if (queryId == 19) {
            return "UPDATE document SET locked = ? WHERE name = ?";
        } else if (queryId == 20) {
            // Takes no parameters and unlocks every document row.
            return "UPDATE document SET locked = 0";
        } else if (queryId == 21) {
            return "UPDATE document SET last_modified = ? WHERE name = ?";
        } else if (queryId == 22) {
            return "UPDATE document SET name = ? WHERE name = ?";
        } else if (queryId == 23) {
            return "UPDATE document SET last_modified = ? WHERE name = ?";
        } else if (queryId == 24) {
            return "UPDATE document SET last_modified = ? WHERE id = ?";
        } else if (queryId == 25) {
            return "DELETE FROM page WHERE name = ?";
        } else if (queryId == 26) {
            return "DELETE FROM page WHERE id = ?";
        } else if (queryId == 27) {
            return "DELETE FROM page WHERE document_id = ?";
        } else if (queryId == 28) {
            // Marks every page of the given document as deleted and, unlike id 28, leaves
            // last_modified as it was.
            return "UPDATE page SET deleted = 1, last_modified = ? WHERE id = ?";
        } else {
            return "UPDATE Page SET deleted = 1 WHERE document_id = ?";
        }
    }
}
