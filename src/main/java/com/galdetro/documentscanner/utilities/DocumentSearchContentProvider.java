/*
 * Serves document search results and search suggestions to Android's search framework as read-only
 * cursors. A static UriMatcher maps four URI shapes to codes 0 to 3, and both query and getType
 * switch on that code. query fetches documents through the MultiModeHandler built in onCreate and
 * copies them into an in-memory MatrixCursor whose columns depend on the code. Any insert, update
 * or delete throws.
 */
package com.galdetro.documentscanner.utilities;

import app.ads.bridge.MultiModeHandler;
import app.core.Document2;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.BaseColumns;

import java.util.ArrayList;

public class DocumentSearchContentProvider
        extends ContentProvider {

    /**
     * Code 0 is a document list search and code 1 a single document by numeric id. Code 2 is a
     * suggestion query and code 3 a shortcut refresh, each with or without a trailing segment.
     */
    public static final UriMatcher uriMatcher;

    static {
        Uri.parse("content://com.galdetro.documentscanner.utilities" +
                ".DocumentSearchContentProvider/document");

        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

        uriMatcher.addURI("com.galdetro.documentscanner.utilities" +
                ".DocumentSearchContentProvider", "document", 0);
        uriMatcher.addURI("com.galdetro.documentscanner.utilities" +
                ".DocumentSearchContentProvider", "document/#", 1);

        // to get suggestions...
        uriMatcher.addURI("com.galdetro.documentscanner.utilities" +
                ".DocumentSearchContentProvider", "search_suggest_query", 2);
        uriMatcher.addURI("com.galdetro.documentscanner.utilities" +
                ".DocumentSearchContentProvider", "search_suggest_query/*", 2);

        //Shortcuts
        uriMatcher.addURI("com.galdetro.documentscanner.utilities" +
                ".DocumentSearchContentProvider", "search_suggest_shortcut", 3);
        uriMatcher.addURI("com.galdetro.documentscanner.utilities" +
                ".DocumentSearchContentProvider", "search_suggest_shortcut/*", 3);
    }

    public MultiModeHandler multiModeHandler;

    @Override
    public final boolean onCreate() {
        // Created here rather than in the constructor because getContext only returns a context
        // once the provider is attached. Returning true reports a successful start.
        multiModeHandler = new MultiModeHandler(getContext());
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                              String sortOrder) {
        Document2 dictionary;
        String[] columns;
        // Stays null when nothing matches, so callers receive null rather than an empty cursor
        // when there are no results or the id is unknown.
        MatrixCursor cursor = null;
        switch (uriMatcher.match(uri)) {
            // search for the term provided
            case 0: {
                // Only selectionArgs[0] is read. A null array throws here, and an empty one fails
                // on the index.
                if (selectionArgs == null) {
                    throw new IllegalArgumentException("selectionArgs must be provided for the Uri: "
                            + uri);
                }
                String theTerm = selectionArgs[0].toLowerCase();
                columns =
                        new String[]{BaseColumns._ID, SearchManager.SUGGEST_COLUMN_TEXT_1,
                                SearchManager.SUGGEST_COLUMN_TEXT_2};
                // The term is lowercased and suffixed with %, so "Inv" is passed as "inv%".
                ArrayList<Document2> dictionaries =
                        multiModeHandler.searchDocumentsByName(theTerm + "%");
                if (dictionaries.size() > 0) {
                    cursor = new MatrixCursor(columns);
                    for (Document2 d : dictionaries) {
                        // Row values follow the column order: id, name, description.
                        String[] temp = {String.valueOf(d.id), d.getName(), d.getDescription()};
                        cursor.addRow(temp);
                    }
                }
                break;
            }
            // look up a single document by its id
            case 1: {
                columns =
                        new String[]{SearchManager.SUGGEST_COLUMN_TEXT_1,
                                SearchManager.SUGGEST_COLUMN_TEXT_2};
                // UriMatcher's # accepts only digits, but a number beyond int range still makes
                // parseInt throw NumberFormatException.
                String suggestionCode = uri.getLastPathSegment();
                dictionary =
                        multiModeHandler.getDocumentById(Integer.parseInt(suggestionCode));
                if (dictionary != null) {
                    cursor = new MatrixCursor(columns);
                    String[] temp = {dictionary.getName(), dictionary.getDescription()};
                    cursor.addRow(temp);
                }
                break;
            }

            case 2: {
                if (selectionArgs == null) {
                    throw new IllegalArgumentException("selectionArgs must be provided for the Uri: "
                            + uri);
                }
                // Suggestion text comes from selectionArgs, not from the optional trailing path
                // segment that the matcher also accepts.
                String theTerm = selectionArgs[0].toLowerCase();
                columns =
                        new String[]{BaseColumns._ID,
                                SearchManager.SUGGEST_COLUMN_TEXT_1,
                                SearchManager.SUGGEST_COLUMN_TEXT_2,
                                SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID};
                ArrayList<Document2> dictionaries =
                        multiModeHandler.searchDocumentsByName(theTerm + "%");
                if (dictionaries.size() > 0) {
                    cursor = new MatrixCursor(columns);
                    for (Document2 d : dictionaries) {
                        // The id fills both _ID and the intent data id, so a chosen suggestion
                        // carries the document id in its intent.
                        String[] temp = {String.valueOf(d.id), d.getName(), d.getDescription(),
                                String.valueOf(d.id)};
                        cursor.addRow(temp);
                    }
                }
                break;
            }
            case 3: {
                columns =
                        new String[]{BaseColumns._ID,
                                SearchManager.SUGGEST_COLUMN_TEXT_1,
                                SearchManager.SUGGEST_COLUMN_TEXT_2,
                                SearchManager.SUGGEST_COLUMN_SHORTCUT_ID,
                                SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID};
                // For the bare search_suggest_shortcut URI the last segment is that word itself,
                // so parseInt throws.
                String suggestionCode = uri.getLastPathSegment();
                dictionary =
                        multiModeHandler.getDocumentById(Integer.parseInt(suggestionCode));
                if (dictionary != null) {
                    cursor = new MatrixCursor(columns);
                    // The id is repeated in the _ID, shortcut id and intent data id columns.
                    String[] temp = {String.valueOf(dictionary.id),
                            dictionary.getName(), dictionary.getDescription(),
                            String.valueOf(dictionary.id), String.valueOf(dictionary.id)};
                    cursor.addRow(temp);
                }
                break;
            }
            default:
                // Unmatched URIs are rejected here, including document paths whose segment
                // contains non-digits.
                throw new IllegalArgumentException("Unknown Uri: " + uri);
        }
        return cursor;
    }

    @Override
    public final String getType(Uri uri) {
        // Codes 0 and 1 get list and item MIME types for this provider. Code 2 uses the
        // framework's suggestion type and code 3 an item variant of it.
        switch (uriMatcher.match(uri)) {
            case 0:
                return "vnd.android.cursor.dir/vnd.documentscanner.searchabledict";
            case 1:
                return "vnd.android.cursor.item/vnd.documentscanner.searchabledict";
            case 2:
                return SearchManager.SUGGEST_MIME_TYPE;
            case 3:
                return "vnd.android.cursor.item/vnd.android.search.suggest";
            default:
                throw new IllegalArgumentException("Unknown URL " + uri);
        }
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        // The provider is read-only: every write operation throws UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection,
                            String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

}
