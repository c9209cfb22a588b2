/*
 * Handles the share-PDF screen's menu actions, document renaming, PDF generation and the finished
 * file for one SharePDFActivity. The settings item starts PDFSettingsActivity for a result, rename
 * opens a text dialog, and compression opens a bottom sheet. onLoadingChanged(true) shows a
 * progress message and starts a kind-1 SharePdfTask on a new thread. onFileReady then either saves
 * the file through the activity's preferences holder or, for a null file, posts kind 3. In both
 * cases it then posts kind 4 to the UI thread.
 */
package app.scan.callbacks;

import com.galdetro.documentscanner.R;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import alert.AlertParams;
import app.core.Document2;
import app.paging.ContextHolder;
import app.paging.PostRunnable;
import app.pdf.PdfFileCallback;
import app.pdf.StringCallback;
import builders.AlertBuilder;
import dialogs.DialogClickHandler;
import menu.OnMenuSelectListener;
import progress.LoadingCallback;

import com.galdetro.documentscanner.PDFSettingsActivity;
import com.galdetro.documentscanner.SharePDFActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public final class SharePdfListener implements PdfFileCallback, OnMenuSelectListener, StringCallback, LoadingCallback {
   public final SharePDFActivity activity;

   public SharePdfListener(SharePDFActivity activity) {
      this.activity = activity;
   }

   @Override
   public boolean onMenuSelect(MenuItem item) {
      // Static read kept only for its class-loading side effect
      int noneValue = SharePDFActivity.NONE_VALUE;
      SharePDFActivity activity = this.activity;
      if (item.getItemId() == R.id.share_pdf_settings) {
         // The activity must match request code 8000 when the result comes back.
         activity.startActivityForResult(new Intent(activity, PDFSettingsActivity.class), 8000);
      } else if (item.getItemId() == R.id.share_rename) {
         ContextHolder holder = new ContextHolder(activity);
         // A new listener for the same activity goes to the save button's handler together with
         // the name field.
         SharePdfListener listener = new SharePdfListener(activity);
         View view = activity.getLayoutInflater().inflate(R.layout.dialog_rename_pdf, null, false);
         EditText nameField = (EditText) view.findViewById(R.id.edittext);
         AlertBuilder builder = new AlertBuilder(activity, 0);
         String title = activity.getString(R.string.rename_pdf);
         AlertParams params = (AlertParams) builder.params;
         params.title = title;
         builder.setPositive(activity.getString(R.string.save), new DialogClickHandler(4, listener, nameField));
         builder.setNegative(activity.getString(R.string.cancel), new DismissClickListener(2));
         params.customView = view;
         builder.create().show();
         nameField.post(new PostRunnable(nameField, 28));
         nameField.requestFocus();
         nameField.requestFocus();
         ((InputMethodManager) ((Context) holder.context).getSystemService("input_method")).showSoftInput(nameField, 1);
      } else if (item.getItemId() != R.id.share_done && item.getItemId() == R.id.share_compression) {
         SharePDFActivity.CompressionBottomSheetDialog dialog = new SharePDFActivity.CompressionBottomSheetDialog(activity);
         // The sheet is shown only when the activity has scanned pages. Otherwise it is built and
         // dropped.
         if (activity.scanPages != null) {
            dialog.show(dialog.activity.B().manager, dialog.getTag());
         }
      }

      // Returns true for every item, including unknown ones, so each selection counts as handled.
      return true;
   }

   @Override
   public void onStringResult(String param) {
      SharePDFActivity activity = this.activity;
      // The document is renamed as the pages screen renames it; a name that is taken changes
      // nothing.
      Document2 document = activity.documentRepository.findDocumentByName(activity.documentName);
      if (document != null && activity.documentRepository.renameDocument(document.id, param) == null) {
         return;
      }
      // Reached when no document has the current name, or when the rename returned non-null; the
      // title and the stored name then change together.
      activity.titleView.setText(param);
      activity.documentName = param;
   }

   @Override
   public void onLoadingChanged(boolean isLoading) {
      SharePDFActivity activity = this.activity;
      if (isLoading) {
         activity.prefs.showProgressResource(R.string.generating_pdf);
         // Progress is shown before generation starts off the UI thread, so it is visible for the
         // whole task.
         new Thread(new SharePdfTask(activity, 1)).start();
      } else {
         int noneValue = SharePDFActivity.NONE_VALUE;
      }
   }

   @Override
   public void onFileReady(File file) {
      SharePDFActivity activity = this.activity;
      // A null file means generation produced nothing, so nothing is saved and kind 3 is posted
      // instead.
      if (file != null) {
         ContextHolder prefs = activity.prefs;
         ArrayList files = new ArrayList<>(Collections.singletonList(file));
         String name = activity.documentName;
         // The single file goes in a one-item list, and the document name is passed for both name
         // arguments.
         prefs.saveDocument(files, 1, name, name, null);
      } else {
         int noneValue = SharePDFActivity.NONE_VALUE;
         activity.runOnUiThread(new SharePdfTask(activity, 3));
      }

      // Posted on both paths, after the save call returns or after the failure task is posted.
      activity.runOnUiThread(new SharePdfTask(activity, 4));
   }
}
