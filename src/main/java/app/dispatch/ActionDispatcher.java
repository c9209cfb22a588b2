/*
 * Serves as one callback object for many unrelated interfaces, and the three final fields set in
 * the constructor are its only state. Each method casts target and arg to the types its caller
 * expects, and methods with a switch also branch on kind. The callbacks cover navigation drawer
 * selection, loading stored events with their metadata rows from SQLite, HTTP fetch outcomes,
 * bitmap and PDF hand-offs to activities, and dialog button results that run database writes.
 * Dialogs chain through it: onListResult builds a kind-19 dispatcher whose target is the
 * dispatcher that called it, and onShareChoice then reads that inner dispatcher's target and arg.
 */
package app.dispatch;

import app.ads.bridge.MultiModeHandler;
import categories.CategoryRadioAdapter;
import app.pdf.ErrorCallback;
import app.pdf.ListCallback;
import app.pdf.PdfFileCallback;
import app.pdf.ShareDialogCallback;
import app.pdf.ViewCallback;
import app.util.Converters;
import app.core.Category;
import data.CategoryDao;
import app.data.DaoStatement;
import app.core.Document;
import app.core.Document2;
import app.core.DocumentDao;
import app.core.InsertAdapter;
import app.core.Page;
import app.core.ResourceHolder;
import app.core.EntityAdapter;
import app.io.DocumentTask;
import app.documentlist.DocumentActionHandler;
import app.documentlist.DocumentListActionHandler;
import app.filters.ImageTask;
import vision.Point2D;
import app.paging.ContextHolder;
import app.helpers.HelperTask;
import app.image.BitmapCallback;
import app.image.BitmapConsumer;
import config.DebugLog;
import app.messages.MessageTask;
import app.scan.callbacks.AfterCropCallback;
import app.scan.callbacks.ScanMenuListener;
import app.scan.callbacks.TaskRunnable;
import app.documents.ui.SortOption;
import app.documents.ui.SortOptionsAdapter;

import C0.l_2;

import G3.p_2;

import H.k_2;

import L4.f_2;

import Y8.d0_2;
import Y8.z_2;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Trace;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.TextView;

import androidx.preference.Preference;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.galdetro.documentscanner.AfterCropActivity;
import com.galdetro.documentscanner.R;
import com.galdetro.documentscanner.ScanActivity;
import com.galdetro.documentscanner.SettingsActivity;
import com.galdetro.documentscanner.SharePDFActivity;
import com.galdetro.documentscanner.databases.AppDatabase;
import com.galdetro.documentscanner.fragments.DocumentPagesGalleryFragment;
import com.galdetro.documentscanner.fragments.DocumentPagesListFragment;
import com.galdetro.documentscanner.fragments.DocumentsListFragment;
import com.galdetro.documentscanner.utilities.billing.BillingManager;
import com.galdetro.documentscanner.utilities.preferences.ConfirmPasswordPreference;

import g4.o_2;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.opencv.core.Mat;

import p.G0_2;

import p0.t_2;

import q2.j;

import w3.m_2;

import app.async.i_2;

import x0.A_2;
import x0.C_2;
import x0.w_2;

import app.util.b0_2;
import app.util.o4_2;
import app.util.p4_2;

/**
 * Shared callback object; {@code kind} selects the behaviour of the methods
 * that serve several callers.
 */
public final class ActionDispatcher implements
        o_2,
        i_2,
        y5.a_2,
        f_2,
        G3.a_2,
        BillingManager.BillingSetupCallback,
        n8.a_2,
        BitmapCallback,
        BitmapConsumer,
        l_2,
        ShareDialogCallback,
        PdfFileCallback,
        ErrorCallback,
        ListCallback,
        FirebaseInAppMessagingDisplay,
        r2.b_2,
        q2.h_2,
        ViewCallback {

    /**
     * Selects the branch in methods that switch on it. onShareChoice handles 14, 19, 20, 21, 22
     * and 27, execute handles 24, f handles 3, deliverBitmap handles 10 and r handles 4 and 5; any
     * other value takes that method's default branch. Methods without a switch ignore kind.
     */
    public final int kind;
    /**
     * The object each callback acts on, cast per method and per kind. A value of the wrong type
     * for the chosen kind fails with ClassCastException only when the callback runs, not at
     * construction.
     */
    public final Object target;
    /**
     * Second payload for the callback, such as a view, a bitmap, a dialog adapter, a map or
     * another dispatcher, depending on the method and kind.
     */
    public final Object arg;

    /**
     * Performs no checks, so the caller must pair kind, target and arg the way the invoked method
     * will cast them.
     */
    public ActionDispatcher(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    /**
     * On a successful task, writes status -1 and the fetch time taken from arg into the
     * preferences. On failure, calls g() when the exception is a T5.f_2 and f() for any other
     * exception; a failed task with a null exception writes nothing. The task is returned
     * unchanged.
     */
    private Object recordFetchResult(p_2 task) {
        U5.i_2 fetcher = (U5.i_2) target;
        Date date = (Date) arg;
        // Calling getClass() throws NullPointerException right here when target is null.
        fetcher.getClass();
        if (task.l()) {
            U5.l_2 g = fetcher.g;
            // Holding the lock on g.b serialises this edit with any other code that synchronises
            // on the same object. apply() queues the write asynchronously instead of blocking like
            // commit().
            synchronized (g.b) {
                g.a.edit()
                        .putInt("last_fetch_status", -1)
                        .putLong("last_fetch_time_in_millis", date.getTime())
                        .apply();
            }
        } else {
            Exception error = task.i();
            if (error != null) {
                if (error instanceof T5.f_2) {
                    fetcher.g.g();
                } else {
                    fetcher.g.f();
                }
            }
        }
        return task;
    }

    /**
     * Handles a navigation menu click. It builds navigation options, navigates to the item's id,
     * and reports the item as selected only when navigation does not throw and the check on the
     * new current destination passes. A selected item also closes the surrounding drawer or hides
     * the bottom sheet.
     */
    @Override
    public boolean a(MenuItem item) {
        A_2 navController = (A_2) target;
        View view = (NavigationView) arg;
        w_2 currentDestination = navController.h();
        x0.y_2 parentGraph = currentDestination.C;
        int itemId = item.getItemId();
        boolean handled = true;
        int enterAnim;
        int exitAnim;
        int popEnterAnim;
        int popExitAnim;
        // The animation set is chosen by the type of the node that the parent graph finds for the
        // item id, searching with y(itemId, true): one type uses anim resources and every other
        // type uses animator resources.
        if (parentGraph.y(itemId, true) instanceof x0.a_2) {
            enterAnim = com.galdetro.documentscanner.R.anim.nav_default_enter_anim;
            exitAnim = com.galdetro.documentscanner.R.anim.nav_default_exit_anim;
            popEnterAnim = com.galdetro.documentscanner.R.anim.nav_default_pop_enter_anim;
            popExitAnim = com.galdetro.documentscanner.R.anim.nav_default_pop_exit_anim;
        } else {
            enterAnim = R.animator.nav_default_enter_anim;
            exitAnim = R.animator.nav_default_exit_anim;
            popEnterAnim = R.animator.nav_default_pop_enter_anim;
            popExitAnim = R.animator.nav_default_pop_exit_anim;
        }
        // Masks the menu category bits of the item's order. For example, order 3 gives 0, so the
        // back stack is popped, inclusive, up to the id read from the graph through p4_2.a. Order
        // 0x30005 gives 0x30000, so popUpTo stays -1 and is not inclusive.
        int order = item.getOrder() & 0x30000;
        boolean selected = false;
        int popUpTo;
        boolean popUpToInclusive;
        if (order == 0) {
            int graphField = x0.y_2.P;
            popUpTo = p4_2.a(navController.j()).I;
            popUpToInclusive = true;
        } else {
            popUpTo = -1;
            popUpToInclusive = false;
        }

        C_2 options = new C_2(
                true,
                true,
                popUpTo,
                false,
                popUpToInclusive,
                enterAnim,
                exitAnim,
                popEnterAnim,
                popExitAnim
        );

        // Navigation runs first and the current destination is read afterwards. selected mirrors
        // handled only when m() returns normally.
        try {
            navController.m(item.getItemId(), options);
            w_2 destination = navController.h();
            if (destination == null || !E4.b_2.b(destination, item.getItemId())) {
                handled = false;
            }
            selected = handled;
        } catch (IllegalArgumentException e) {
            int destinationField = w_2.K;
            int failedItemId = item.getItemId();
            o4_2.a(navController.a, failedItemId);
            Objects.toString(navController.h());
        }

        // A drawer parent of type c0.d_2 is closed. Otherwise the view's bottom sheet behaviour,
        // if there is one, is set to state 5, which is BottomSheetBehavior.STATE_HIDDEN.
        if (selected) {
            ViewParent parent = view.getParent();
            if (parent instanceof c0.d_2) {
                ((c0.d_2) parent).close();
            } else {
                BottomSheetBehavior bottomsheetbehavior = E4.b_2.a(view);
                if (bottomsheetbehavior != null) {
                    bottomsheetbehavior.setState(5);
                }
            }
        }

        return selected;
    }

    @Override
    public void accept(Object value) {
        // Unboxes the result, so the Boolean passed in must not be null.
        Boolean success = (Boolean) value;
        int requestCode = AfterCropActivity.defaultFlag;
        AfterCropActivity activity = (AfterCropActivity) target;
        activity.getClass();
        // On success, processes the stored Mat, or shows an error when none is stored. On failure
        // nothing is processed, but the progress indicator is hidden and the slider is re-enabled
        // in both cases.
        if (success) {
            Mat matToProcess = activity.processedMat;
            if (matToProcess == null) {
                activity.imageHelper.showError(activity.getString(R.string.error_loading_pages));
            } else {
                activity.processMat(matToProcess, true);
            }
        }
        activity.imageHelper.hideProgress();
        ((Slider) arg).setEnabled(true);
    }

    /**
     * Loads events for the request in arg, capped at the limit a_.b. It then tops up from the
     * other priorities in enum order, and finally attaches each event's rows from event_metadata.
     */
    @Override
    public Object apply(Object value) {
        SQLiteDatabase db = (SQLiteDatabase) value;
        j j1 = (j) target;
        q2.a_2 a_ = j1.E;
        int base = a_.b;
        j2.i_2 i_ = (j2.i_2) arg;
        ArrayList eventBufferList = j1.d(db, i_, base);

        // Skips the request's own priority because its events are already loaded. Example: limit
        // 200 with 150 loaded leaves 50 for the next priority; if that query returns 50, remaining
        // becomes 0 and the loop stops.
        for (g2.c_2 priority : g2.c_2.values()) {
            if (priority != i_.c) {
                int difference = eventBufferList.size();
                int remaining = a_.b - difference;
                if (remaining <= 0) {
                    break;
                }
                eventBufferList.addAll(j1.d(db, i_.b(priority), remaining));
            }
        }

        HashMap eventMetadataMap = new HashMap();

        // Builds the WHERE clause from the numeric event ids, adding a comma after every id except
        // the last. Example: ids 4, 7 and 9 give "event_id IN (4,7,9)".
        StringBuilder idBuilder = new StringBuilder("event_id IN (");
        for (int index = 0; index < eventBufferList.size(); index++) {
            idBuilder.append(((q2.b_2) eventBufferList.get(index)).a);
            if (index < eventBufferList.size() - 1) {
                idBuilder.append(',');
            }
        }
        idBuilder.append(')');

        Cursor metadataCursor = db.query(
                "event_metadata",
                new String[]{"event_id", "name", "value"},
                idBuilder.toString(),
                null,
                null,
                null,
                null
        );

        try {
            // Groups the name and value columns by event id. The first row seen for an id creates
            // its set.
            while (metadataCursor.moveToNext()) {
                long eventId = metadataCursor.getLong(0);
                Set metadataSet = (Set) eventMetadataMap.get(eventId);
                if (metadataSet == null) {
                    metadataSet = new HashSet();
                    eventMetadataMap.put(eventId, metadataSet);
                }
                metadataSet.add(new q2.i_2(metadataCursor.getString(1), metadataCursor.getString(2)));
            }
        } finally {
            // The cursor is closed in finally, so a failure while reading rows still releases it.
            metadataCursor.close();
        }

        // Replaces entries in place with ListIterator.set, so list order and positions are kept.
        // Events with no metadata rows stay as loaded.
        ListIterator it = eventBufferList.listIterator();
        while (it.hasNext()) {
            q2.b_2 b = (q2.b_2) it.next();
            if (!eventMetadataMap.containsKey(b.a)) {
                continue;
            }
            // Turns the event's third field into a builder with c(), adds every name/value pair
            // with c(name, value), and uses h() to produce the value stored in the replacement
            // event, which keeps the same id and second field.
            j2.g_2 tempCopy = b.c.c();
            long eventId = b.a;
            Iterator metIt = ((Set) eventMetadataMap.get(eventId)).iterator();
            while (metIt.hasNext()) {
                q2.i_2 met = (q2.i_2) metIt.next();
                tempCopy.c(met.a, met.b);
            }
            j2.h_2 withMetadata = tempCopy.h();
            it.set(new q2.b_2(eventId, b.b, withMetadata));
        }

        return eventBufferList;
    }

    @Override
    public void onListResult(List data) {
        DocumentPagesListFragment host = (DocumentPagesListFragment) target;
        // The inflater is created on first use and cached in n0, so later calls reuse it.
        LayoutInflater inflater = host.n0;
        if (inflater == null) {
            inflater = host.S(null);
            host.n0 = inflater;
        }
        View content = inflater.inflate(R.layout.dialog_move_documents, null, false);
        // The adapter gets a copy of the category list. The current category's row is preselected,
        // or null when the fragment has no category.
        CategoryRadioAdapter adapt = new CategoryRadioAdapter(host.activityHost, new ArrayList<>(data), host.category != null ? host.category.toRow() : null);
        GridView grid = (GridView) content.findViewById(R.id.move_documents_grid);
        grid.setAdapter(adapt);

        // Shows the move dialog with a title, a Move button and a Cancel button. The button
        // callback is a kind-19 dispatcher whose target is the dispatcher in arg; case 19 of
        // onShareChoice reads that dispatcher's target as this fragment and its arg as the header
        // view.
        host.fileHelper.showDialog(
                new String[]{host.A().getString(R.string.move_documents), null, host.A().getString(R.string.move),
                        host.A().getString(R.string.cancel)},
                0,
                content,
                false,
                new ActionDispatcher(19, (ActionDispatcher) arg, adapt),
                null
        );
    }

    @Override
    public Object c(x.h_2 futureResolver) {
        // Registers an E0.a_2 built from the resolver and the job through N(false, true, ...). It
        // then returns arg as is, not any result of the job.
        z_2 job = (z_2) target;
        E0.a_2 completion = new E0.a_2(0, futureResolver, job);
        ((d0_2) job).N(false, true, completion);
        return arg;
    }

    /**
     * Runs the action for a dialog button; share is the confirming choice. Every branch dismisses
     * the dialog except a wrong password in the default branch, which keeps the dialog open.
     */
    @Override
    public void onShareChoice(boolean share, View view, DialogInterface dialog) {
        Object argument = arg;
        Object owner = target;
        switch (kind) {
            case 14: {
                SettingsActivity.SettingsFragment settingsFragment = (SettingsActivity.SettingsFragment) owner;
                settingsFragment.getClass();
                if (share) {
                    // Clears the stored password only when the preference has a context, but
                    // always empties the in-memory copy. It then runs the document DAO's clear
                    // statement and refreshes the password preference.
                    ConfirmPasswordPreference confirmPasswordPreference = (ConfirmPasswordPreference) argument;
                    if (confirmPasswordPreference.context != null) {
                        ContextHolder savePreferences = confirmPasswordPreference.prefs;
                        savePreferences.ensurePreferences();
                        SharedPreferences.Editor editor = ((SharedPreferences) savePreferences.preferences).edit();
                        editor.putString("doc_password_key", "");
                        editor.apply();
                    }
                    confirmPasswordPreference.savedPassword = "";
                    DocumentDao documentDao = ((AppDatabase) settingsFragment.fileStore.database).documentDao();
                    L0.o_2 documentDb = (L0.o_2) documentDao.database;
                    // Every write in this class follows the same order: b(), c(), execute, n(),
                    // then j() in a finally block. The statement taken with a() is handed back
                    // with y() in an outer finally, so both steps run even when execution throws.
                    documentDb.b();
                    L0.w_2 clearStatement = (DaoStatement) documentDao.clearStatement;
                    R0.j clearQuery = clearStatement.a();
                    try {
                        documentDb.c();
                        try {
                            clearQuery.b();
                            documentDb.n();
                        } finally {
                            documentDb.j();
                        }
                    } finally {
                        clearStatement.y(clearQuery);
                    }
                    settingsFragment.setupPasswordPreference();
                }
                dialog.dismiss();
                return;
            }
            case 19:
                if (share) {
                    // The selected row becomes a Category. The inner dispatcher supplies the
                    // fragment (its target) and the header view (its arg).
                    Category selectedCategory = Category.fromRow(((CategoryRadioAdapter) argument).selectedItem);
                    ActionDispatcher dispatcher = (ActionDispatcher) owner;
                    DocumentPagesListFragment pagesListFragment = (DocumentPagesListFragment) dispatcher.target;
                    Category currentCategory = pagesListFragment.category;
                    // A fragment with no category binds -1 to the category statement.
                    int currentCategoryId = currentCategory != null ? currentCategory.id : -1;
                    MultiModeHandler repository = pagesListFragment.documentRepository;
                    int fileId = pagesListFragment.document.id;
                    int newCategoryId = selectedCategory.id;
                    AppDatabase appDb = (AppDatabase) repository.database;
                    CategoryDao categoryDao = appDb.categoryDao();
                    L0.o_2 categoryDb = (L0.o_2) categoryDao.database;
                    categoryDb.b();
                    L0.w_2 categoryStatement = (DaoStatement) categoryDao.categoryStatement;
                    R0.j categoryQuery = categoryStatement.a();
                    categoryQuery.N(1, currentCategoryId);
                    try {
                        categoryDb.c();
                        try {
                            categoryQuery.b();
                            categoryDb.n();
                        } finally {
                            categoryDb.j();
                        }
                    } finally {
                        categoryStatement.y(categoryQuery);
                    }

                    DocumentDao docDao = appDb.documentDao();
                    L0.o_2 docDb = (L0.o_2) docDao.database;
                    docDb.b();
                    L0.w_2 moveStatement = (DaoStatement) docDao.moveStatement;
                    R0.j moveQuery = moveStatement.a();
                    long newCategoryKey = newCategoryId;
                    moveQuery.N(1, newCategoryKey);
                    moveQuery.N(2, fileId);
                    try {
                        docDb.c();
                        try {
                            moveQuery.b();
                            docDb.n();
                        } finally {
                            docDb.j();
                        }
                    } finally {
                        moveStatement.y(moveQuery);
                    }

                    Date now = Calendar.getInstance().getTime();
                    // The "other" category keeps no modification date
                    Date lastModifiedTime = appDb.categoryDao().findById(newCategoryId).getName()
                            .equalsIgnoreCase(((Context) repository.primary).getResources().getString(R.string.others))
                            ? null : now;

                    // Converters.toTimestamp turns the chosen date into a Long. A null result
                    // binds the first parameter with w(1) instead of a value, so the "other"
                    // category gets no modification date.
                    CategoryDao catModifyDao = appDb.categoryDao();
                    L0.o_2 modifyDb = (L0.o_2) catModifyDao.database;
                    modifyDb.b();
                    L0.w_2 modifiedStatement = (DaoStatement) catModifyDao.modifiedStatement;
                    R0.j modifiedQuery = modifiedStatement.a();
                    Long lastModifiedEpoch = Converters.toTimestamp(lastModifiedTime);
                    if (lastModifiedEpoch == null) {
                        modifiedQuery.w(1);
                    } else {
                        modifiedQuery.N(1, lastModifiedEpoch);
                    }
                    modifiedQuery.N(2, newCategoryKey);
                    try {
                        modifyDb.c();
                        try {
                            modifiedQuery.b();
                            modifyDb.n();
                        } finally {
                            modifyDb.j();
                        }
                    } finally {
                        modifiedStatement.y(modifiedQuery);
                    }

                    // The fragment's category and header are updated only after all three
                    // statements have run.
                    pagesListFragment.category = selectedCategory;
                    pagesListFragment.bindCategoryHeader((View) dispatcher.arg, selectedCategory);
                }
                dialog.dismiss();
                return;
            case 20: {
                DocumentsListFragment docsFragment = (DocumentsListFragment) owner;
                if (share) {
                    // Shows progress, then runs a kind-3 DocumentTask with the string from arg.
                    // The task is wrapped in s8.d_2 and passed through e(...) and a(...) before it
                    // is subscribed.
                    docsFragment.prefsHelper.showProgress(docsFragment.A().getString(R.string.locking_documents));
                    DocumentTask deleteTask = new DocumentTask(3, docsFragment, (String) argument);
                    b0_2 single = new s8.d_2(deleteTask)
                            .e((t8.h_2) x8.e_2.a)
                            .a(k8.c_2.a());
                    DocumentListActionHandler actionHandler = new DocumentListActionHandler(docsFragment, 5);
                    m4.e_2 errorProvider = p8.a_2.d;
                    // The observer pairs the mode-5 action handler with p8.a_2.d and is added to
                    // the fragment's disposables after subscribing.
                    q8.c_2 deleteObserver = new q8.c_2(actionHandler, errorProvider);
                    single.c(deleteObserver);
                    docsFragment.disposables.a(deleteObserver);
                } else {
                    docsFragment.getClass();
                }
                dialog.dismiss();
                return;
            }
            case 21: {
                DocumentsListFragment listFragment = (DocumentsListFragment) owner;
                listFragment.getClass();
                if (share) {
                    // Only selected documents whose file deletion succeeds are removed from the
                    // list. A document whose file cannot be deleted stays in the list and stays
                    // selected.
                    ArrayList removed = new ArrayList<>();
                    List documents = (List) argument;
                    for (Document2 document : (List<Document2>) documents) {
                        if (document.selected && ContextHolder.deleteFile(document.getFilePath(listFragment.hostActivity))) {
                            MultiModeHandler repository = listFragment.docsRepository;
                            int fileId = document.id;
                            int categoryId = document.categoryId;
                            AppDatabase database = (AppDatabase) repository.database;
                            DocumentDao docDao = database.documentDao();
                            ((ContextHolder) repository.dialogHelper).getClass();
                            // Pages are deleted and the category is updated only when the document
                            // update reports at least one changed row. The document leaves the
                            // list either way once its file is gone.
                            if (docDao.updateLastUploaded(fileId, ContextHolder.currentDate()) > 0) {
                                repository.deletePagesByDocument(fileId);
                                database.categoryDao().updateCategory(categoryId);
                            }
                            removed.add(document);
                        }
                    }
                    // The shared list is pruned, and the adapter receives one removal notice per
                    // removed document.
                    documents.removeAll(removed);
                    androidx.recyclerview.widget.N_2 adapter = listFragment.docsAdapter;
                    adapter.getClass();
                    for (Document2 document : (ArrayList<Document2>) removed) {
                        document.getClass();
                        adapter.notifyItemRemoved(0);
                    }
                    removed.clear();
                    listFragment.finishActionMode();
                    // After leaving action mode, resets the query input to "%" before reloading.
                    listFragment.viewModel.queryInput.k("%");
                    listFragment.loadDocuments();
                }
                dialog.dismiss();
                return;
            }
            case 22: {
                DocumentsListFragment sortFragment = (DocumentsListFragment) owner;
                sortFragment.getClass();
                if (share) {
                    SortOptionsAdapter sortAdapter = (SortOptionsAdapter) argument;
                    // Reads the chosen index from the DOCS_SORT_BY_INDEX preference, defaulting to
                    // 0, so the adapter must have stored the choice there before OK is pressed.
                    // Example: a stored 2 selects options.get(2); an index past the end throws.
                    int selectedIndex = sortAdapter.preferences.getIntPreference(0, "DOCS_SORT_BY_INDEX");
                    SortOption newSelection = (SortOption) sortAdapter.options.get(selectedIndex);
                    sortFragment.viewModel.countInput.k(newSelection);
                }
                dialog.dismiss();
                return;
            }
            case 27: {
                MultiModeHandler repository = (MultiModeHandler) owner;
                repository.getClass();
                if (share) {
                    TextInputEditText nameInput = (TextInputEditText) view.findViewById(R.id.edittext);
                    Context context = (Context) repository.primary;
                    nameInput.setContentDescription(context.getString(R.string.category_name));
                    Editable nameText = nameInput.getText();
                    Objects.requireNonNull(nameText);
                    // The name is trimmed, and an empty result skips everything except the
                    // dismissal. Example: "  Bills " becomes "Bills".
                    String categoryName = nameText.toString().trim();
                    if (!categoryName.isEmpty()) {
                        // Starts from the folder icon and the misc colour. The first existing
                        // category whose name matches, ignoring case, supplies its icon and colour
                        // instead. A match does not stop the insert.
                        String base64Icon = repository.getResourceName(R.drawable.ic_folder);
                        int colorValue = k_2.b(context, R.color.category_misc);
                        for (Document category : (ArrayList<Document>) repository.getCategories()) {
                            if (category.name.equalsIgnoreCase(categoryName)) {
                                base64Icon = category.category;
                                colorValue = category.color;
                                break;
                            }
                        }

                        Calendar.getInstance().getTime();
                        String trimmedName = categoryName.trim();
                        Long insertedId;
                        if (!trimmedName.isEmpty()) {
                            // The insert runs inside the same b()/c()/n()/j() sequence used for
                            // the statements, with the insert adapter's H() returning the new id.
                            CategoryDao categoryDao = ((AppDatabase) repository.database).categoryDao();
                            Document newCategory = new Document(context, trimmedName, base64Icon, colorValue);
                            L0.o_2 db = (L0.o_2) categoryDao.database;
                            db.b();
                            db.c();
                            try {
                                insertedId = ((InsertAdapter) categoryDao.insertAdapter).H(newCategory);
                                db.n();
                            } finally {
                                db.j();
                            }
                        } else {
                            insertedId = null;
                        }

                        DocumentsListFragment fragment = ((DocumentListActionHandler) argument).fragment;
                        fragment.getClass();
                        // An id above 0 reloads the list. Any other id shows a dialog naming the
                        // category that could not be added.
                        if (insertedId > 0L) {
                            fragment.loadDocuments();
                        } else {
                            ContextHolder helper = fragment.prefsHelper;
                            helper.showDialog(new String[]{null, fragment.A().getString(R.string.category_add_failed, categoryName),
                                    ((i.k_2) helper.activity).getResources().getString(R.string.ok), null}, 0, null, true, null, null);
                        }
                    }
                }
                dialog.dismiss();
                return;
            }
            default: {
                ContextHolder holder = (ContextHolder) owner;
                holder.getClass();
                DocumentActionHandler handler = (DocumentActionHandler) argument;
                if (share) {
                    TextView inputView = (TextView) view.findViewById(R.id.edittext);
                    // Compares the typed text with the stored password, which defaults to "", so
                    // an empty input matches when no password is stored.
                    String savedPassword = holder.getStringPref("doc_password_key", "");
                    if (!inputView.getText().toString().contentEquals(savedPassword)) {
                        // A mismatch reports failure through removeLock(false), shows the error on
                        // the input layout and returns early, leaving the dialog open for another
                        // attempt.
                        handler.removeLock(false);
                        ((TextInputLayout) view.findViewById(R.id.textinputlayout))
                                .setError(((i.k_2) holder.activity).getResources().getString(R.string.incorrect_password));
                        return;
                    }
                    // A match reports success; cancelling reports failure. Both paths then dismiss
                    // the dialog.
                    handler.removeLock(true);
                } else {
                    handler.removeLock(false);
                }
                dialog.dismiss();
                return;
            }
        }
    }

    @Override
    public void displayMessage(x5.h_2 event, j5.s callback) {
        l5.f_2 ctrl = (l5.f_2) target;
        // Holds at most one message at a time. When none is pending, it stores the event and
        // callback and calls d() with the activity from arg; otherwise it calls n5.d_2.a() and
        // keeps the pending message.
        if (ctrl.K == null) {
            ctrl.q.getClass();
            ctrl.K = event;
            ctrl.L = callback;
            ctrl.d((Activity) arg);
        } else {
            n5.d_2.a();
        }
    }

    @Override
    public void onViewClick(View view) {
        ContextHolder holder = (ContextHolder) target;
        holder.getClass();
        // Prefills the edit text with the string in arg and posts a kind-26 HelperTask to the
        // field's queue so it runs after the current frame. It then requests focus and asks the
        // input method service to show the keyboard with flag 1, which is
        // InputMethodManager.SHOW_IMPLICIT.
        TextInputEditText inputField = (TextInputEditText) view.findViewById(R.id.edittext);
        inputField.setText((String) arg);
        inputField.post(new HelperTask(inputField, 26));
        inputField.requestFocus();
        inputField.requestFocus();
        ((InputMethodManager) ((Context) holder.context).getSystemService("input_method"))
                .showSoftInput(inputField, 1);
    }

    @Override
    public Object execute() {
        switch (kind) {
            case 24: {
                j store = (j) ((p2.h_2) target).c;
                store.getClass();
                Iterable events = (Iterable) arg;
                // An empty iterable skips the DELETE, so no statement with an empty id list is
                // compiled. Otherwise the id list comes from j.h(events).
                if (events.iterator().hasNext()) {
                    String query = "DELETE FROM events WHERE _id in " + j.h(events);
                    store.a().compileStatement(query).execute();
                }
                return null;
            }
            default: {
                // For each log source in the map, records its Integer count as dropped with reason
                // INVALID_PAYLOD. Every value must be an Integer or the cast fails.
                p2.h_2 uploader = (p2.h_2) target;
                uploader.getClass();
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) arg).entrySet()) {
                    long droppedCount = ((Integer) entry.getValue()).intValue();
                    m2.c_2 reason = m2.c_2.INVALID_PAYLOD;
                    String logSource = (String) entry.getKey();
                    ((j) uploader.i).e(droppedCount, reason, logSource);
                }
                return null;
            }
        }
    }

    @Override
    public Object f(G0_2 container) {
        switch (kind) {
            case 3: {
                // Kind 3 reads the Context from the container, lets the object in arg derive a
                // version string from it, and pairs that string with the name in target.
                Context ctx = (Context) container.b(Context.class);
                String version = ((E4.i_2) arg).b(ctx);
                return new S5.a_2((String) target, version);
            }
            default: {
                String name = (String) target;
                L4.c_2 component = (L4.c_2) arg;
                try {
                    // Wraps the component factory in a trace section named by target. endSection
                    // runs in finally, so sections stay balanced when the factory throws.
                    Trace.beginSection(name);
                    return component.f.f(container);
                } finally {
                    Trace.endSection();
                }
            }
        }
    }

    @Override
    public void g(y5.b_2 subscriber) {
        ((y5.a_2) target).g(subscriber);
        ((y5.a_2) arg).g(subscriber);
    }

    @Override
    public void onFileReady(File file) {
        int requestCode = SharePDFActivity.NONE_VALUE;
        Activity activity = (SharePDFActivity) target;
        activity.getClass();
        // A null file is ignored. Otherwise runOnUiThread runs the kind-0 task with the PDF view
        // and the file, immediately if already on the UI thread and posted otherwise.
        if (file != null) {
            activity.runOnUiThread(new TaskRunnable(activity, (PDFView) arg, file, 0));
        }
    }

    @Override
    public CharSequence i(Preference pref) {
        androidx.fragment.app.Fragment fragment = (SettingsActivity.SettingsFragment) target;
        // Returns "" while the fragment has no context. Otherwise the summary says on when a
        // non-empty password is saved and off for null or empty.
        if (fragment.getContext() != null) {
            ConfirmPasswordPreference passPref = (ConfirmPasswordPreference) arg;
            String value = passPref.savedPassword;
            if (value != null && !value.isEmpty()) {
                return fragment.getContext().getResources().getString(R.string.password_summary_on);
            }
            return fragment.getContext().getResources().getString(R.string.password_summary_off);
        }
        return "";
    }

    @Override
    public void acceptBitmap(Bitmap bitmap) {
        ScanActivity built = (ScanActivity) target;
        // A null bitmap only shows the not-loaded message, and no crop points are computed.
        if (bitmap == null) {
            built.progressHelper.showMessage(R.string.image_not_loaded);
        } else {
            // Scale factors map 256-unit corner coordinates onto the scaled bitmap. Example: a
            // width of 1024 gives 4.0 and a height of 768 gives 3.0.
            double ratioX = built.scaledBitmap.getWidth() / 256.0;
            double ratioY = built.scaledBitmap.getHeight() / 256.0;
            Point2D[] mappedPoints = built.cropper.adjustCorners(
                    (Point2D[]) built.cropPointsMap.get(0),
                    ratioX,
                    ratioY,
                    built.rotationAngle
            );
            // The adjusted corners from key 0 are stored under key 1 in both cases.
            // useDetectedCorners only decides whether the crop handlers receive them or null.
            built.cropPointsMap.put(1, mappedPoints);
            boolean cropEnabled = built.useDetectedCorners;
            Bitmap source = (Bitmap) arg;

            if (cropEnabled) {
                Bitmap preview = built.scaledBitmap;
                built.imageView.getWidth();
                built.imageView.getHeight();
                built.showCropHandlers2(source, preview, mappedPoints, ratioX, ratioY);
            } else {
                Bitmap preview = built.scaledBitmap;
                built.imageView.getWidth();
                built.imageView.getHeight();
                built.showCropHandlers2(source, preview, null, ratioX, ratioY);
            }
        }
    }

    @Override
    public void deliverBitmap(Bitmap bitmap) {
        Object argument = arg;
        Object command = target;
        switch (kind) {
            case 10: {
                int requestCode = AfterCropActivity.defaultFlag;
                AfterCropActivity activity = (AfterCropActivity) command;
                activity.getClass();
                // Kind 10 runs a kind-2 ImageTask on the delivered bitmap and the bitmap in arg.
                // AfterCropCallback kinds 8, 9 and 10 serve as its callbacks, and the resulting
                // observer is added to the activity's disposables.
                ImageTask worker = new ImageTask(activity, bitmap, (Bitmap) argument, 2);
                s8.d_2 single = new s8.d_2(worker);
                AfterCropCallback callback = new AfterCropCallback(activity, 8);
                q8.c_2 observer = new s8.c_2(single, callback)
                        .e((t8.h_2) x8.e_2.a)
                        .a(k8.c_2.a())
                        .b(new AfterCropCallback(activity, 9), new AfterCropCallback(activity, 10));
                activity.disposables.a(observer);
                return;
            }
            default: {
                DebugLog log = ScanActivity.MAX_SIZE;
                Activity scanActivity = (ScanActivity) command;
                scanActivity.getClass();
                // Other kinds hand the bitmap and the listener in arg to a kind-7 task that runs
                // on the UI thread.
                scanActivity.runOnUiThread(new app.work.TaskRunnable(scanActivity, bitmap, (ScanMenuListener) argument, 7));
                return;
            }
        }
    }

    @Override
    public void onError(String text) {
        DocumentPagesGalleryFragment pagesFragment = (DocumentPagesGalleryFragment) target;
        // Progress is hidden before the text is checked, so it ends even when no text was found.
        pagesFragment.fileHelper.hideProgress();
        Page page = (Page) arg;
        // The trimmed text must have at least two characters. A single character or blank counts
        // as no text: the page's text (content, as a scan stores it) is cleared and a message is
        // shown.
        if (text != null && text.trim().length() > 1) {
            pagesFragment.editingTextRef.set(text);
            pagesFragment.pageCountText.setText(text);
            page.thumbName = text;
        } else {
            page.thumbName = "";
            ContextHolder shareHelper = pagesFragment.fileHelper;
            String message = ((Context) shareHelper.context).getString(R.string.no_text_found);
            // The no-text message is shown only when the string resource is non-empty and the
            // helper still has an activity.
            if (message != null && !message.isEmpty()) {
                Activity activity = (i.k_2) shareHelper.activity;
                if (activity != null) {
                    activity.runOnUiThread(new MessageTask(shareHelper, message));
                }
            }
        }

        // The page is written back in both branches, so an empty result overwrites any earlier
        // text stored on the page.
        ResourceHolder pageDao = ((AppDatabase) pagesFragment.documentRepository.database).pageDao();
        L0.o_2 database = (L0.o_2) pageDao.database;
        database.b();
        database.c();

        try {
            ((EntityAdapter) pageDao.updateAdapter).F(page);
            database.n();
        } finally {
            database.j();
        }
    }

    @Override
    public void onBillingSetupFinished(boolean success, int responseCode) {
        BillingManager manager = (BillingManager) target;
        r1.l_2 openChannelJob = (r1.l_2) arg;
        // Passes the manager, the job in arg and the setup outcome to
        // BillingManager.handleSetupResult.
        BillingManager.handleSetupResult(manager, openChannelJob, success, responseCode);
    }

    @Override
    public Object r(p_2 task) {
        switch (kind) {
            case 4: {
                // Kind 4 records the fetch outcome and returns the same task. Kind 5 hands the
                // task, 0 and the header map to the fetcher's b().
                recordFetchResult(task);
                return task;
            }
            case 5: {
                HashMap headers = (HashMap) arg;
                return ((U5.i_2) target).b(task, 0L, headers);
            }
            default: {
                U5.n_2 apiClient = (U5.n_2) target;
                p_2 connectionTask = (p_2) arg;
                apiClient.getClass();
                // failed ends in g(), succeeded ends in h()
                complete: {
                    succeeded: {
                        failed: {
                            // Tracks the connection and status code so the catch blocks can close
                            // the connection and classify a failure. statusCode stays null when
                            // the failure comes before a response code.
                            HttpURLConnection connection = null;
                            Integer statusCode = null;
                            HttpURLConnection lastConnection = null;
                            HttpURLConnection openedConnection;
                            int responseCode;
                            try {
                                connection = null;
                                statusCode = null;
                                lastConnection = null;
                                // An unsuccessful task becomes an IOException carrying its
                                // exception, so it takes the IOException path below.
                                if (!connectionTask.l()) {
                                    throw new IOException(connectionTask.i());
                                }
                                // i(true) before the connection is used is matched by i(false) on
                                // every exit: the normal path, the IOException path and the
                                // other-exception path.
                                apiClient.i(true);
                                openedConnection = (HttpURLConnection) connectionTask.j();
                                connection = openedConnection;
                                lastConnection = openedConnection;
                                responseCode = openedConnection.getResponseCode();
                                statusCode = responseCode;
                                // Only status 200 sets c to 8 under the client's lock and
                                // continues with the o.e(...) and k(connection).d() calls.
                                if (responseCode == 200) {
                                    synchronized (apiClient) {
                                        apiClient.c = 8;
                                    }
                                    apiClient.o.e(0, U5.l_2.f);
                                    apiClient.k(openedConnection).d();
                                }
                            } catch (IOException e) {
                                HttpURLConnection safeConnection = connection;
                                U5.n_2.b(safeConnection);
                                apiClient.i(false);
                                int retryable;
                                // A failure with no status code counts as retryable, as does any
                                // code for which d() is true. Retryable failures record the
                                // current time through l().
                                if (statusCode != null && !U5.n_2.d(statusCode)) {
                                    retryable = 0;
                                } else {
                                    retryable = 1;
                                }
                                if (retryable != 0) {
                                    apiClient.n.getClass();
                                    apiClient.l(new Date(System.currentTimeMillis()));
                                }
                                // Example: a 403 for which d(403) is false reads the error text
                                // from the connection's error stream and ends in g(). A null
                                // status code skips this block and ends in h().
                                if (retryable == 0 && statusCode.intValue() != 200) {
                                    String defaultError = String.format(
                                            "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                                            statusCode);
                                    String errorBody = statusCode.intValue() == 403
                                            ? U5.n_2.f(safeConnection.getErrorStream()) : defaultError;
                                    new T5.g_2(errorBody, statusCode.intValue(), 0);
                                    break failed;
                                }
                                break succeeded;
                            } catch (Throwable e) {
                                // Any other exception follows the same classification, but calls
                                // g() or h() itself and then rethrows, so the labelled blocks
                                // below are not reached.
                                HttpURLConnection toDispose = lastConnection;
                                U5.n_2.b(toDispose);
                                apiClient.i(false);
                                int retryable;
                                if (statusCode != null && !U5.n_2.d(statusCode)) {
                                    retryable = 0;
                                } else {
                                    retryable = 1;
                                }
                                if (retryable != 0) {
                                    apiClient.n.getClass();
                                    apiClient.l(new Date(System.currentTimeMillis()));
                                }
                                if (retryable == 0 && statusCode.intValue() != 200) {
                                    String defaultError = String.format(
                                            "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                                            statusCode);
                                    String errorBody = statusCode.intValue() == 403
                                            ? U5.n_2.f(toDispose.getErrorStream()) : defaultError;
                                    new T5.g_2(errorBody, statusCode.intValue(), 0);
                                    apiClient.g();
                                } else {
                                    apiClient.h();
                                }
                                throw e;
                            }
                            // After a normal response the connection is closed and i(false) is
                            // called. A code for which d() is true records the current time.
                            U5.n_2.b(openedConnection);
                            apiClient.i(false);
                            boolean retryable = U5.n_2.d(responseCode);
                            if (retryable) {
                                apiClient.n.getClass();
                                apiClient.l(new Date(System.currentTimeMillis()));
                            }
                            // Example: 200 with d(200) false ends in h(). A 500 for which d() is
                            // false builds the formatted error text and ends in g().
                            if (retryable || responseCode == 200) {
                                break succeeded;
                            }
                            String defaultError = String.format(
                                    "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                                    statusCode);
                            String errorBody = responseCode == 403
                                    ? U5.n_2.f(openedConnection.getErrorStream()) : defaultError;
                            new T5.g_2(errorBody, responseCode, 0);
                        }
                        apiClient.g();
                        break complete;
                    }
                    apiClient.h();
                }
                // Every path that does not rethrow returns the same completed value built from
                // null, whatever the HTTP outcome.
                return m_2.e(null);
            }
        }
    }
}
