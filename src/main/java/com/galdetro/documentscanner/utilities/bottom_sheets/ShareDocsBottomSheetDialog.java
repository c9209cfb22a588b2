/*
 * Offers a bottom sheet that shares either documents (pdfDocs) or single pages (imageDocs), as PDF
 * or as images, to one of the detected apps or to any other app. Two separate choices combine
 * here: pdfMode picks the source list, and the checked radio button picks the format passed to
 * shareFiles, 1 or 2. shareFiles exports through the MultiModeHandler and gives the resulting
 * files to its dialog helper. shareIfEnabled and callSuperR0 show the sheet with the fragment
 * manager held in a ShareRequest, while r0 instead queues a ConfigTaskCallback on the task runner.
 */
package com.galdetro.documentscanner.utilities.bottom_sheets;

import app.ads.bridge.MultiModeHandler;

import app.paging.ContextHolder;

import menus.MenuItemClickHandler;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.auth.l_2;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.slider.Slider;
import com.galdetro.documentscanner.R;

import base.BaseActivity;

import app.scan.callbacks.QualitySliderListener;
import app.scan.callbacks.ScanResultCallback;

import app.core.Document2;
import app.core.Page;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import fragments.ShareRequest;

import richtext.RichTextException;

import app.pdf.ItemInfo;
import app.pdf.PressTintListener;
import app.pdf.SwitchedTask;

import tasks.TaskRunner;

import widgets.ShareClickListener;
import widgets.SharePressCallback;

import remoteconfig.update.ConfigTaskCallback;

public class ShareDocsBottomSheetDialog extends BottomSheetDialogFragment {
    public ContextHolder preferences;
    public String outputFolderName;
    public Slider qualitySlider;
    public RadioButton pdfRadio, imageRadio;
    public BaseActivity host;
    public Context context;
    public MultiModeHandler multiModeHandler;
    /**
     * taskRunner is set only by the Context constructor, and only when both the context and its
     * activity are non-null.
     */
    public TaskRunner taskRunner;
    public final ArrayList<Document2> pdfDocs = new ArrayList<>();
    public final ArrayList<Page> imageDocs = new ArrayList<>();
    /**
     * Chooses the source list in shareFiles and is independent of the radio buttons: true reads
     * pdfDocs, false reads imageDocs.
     */
    public boolean pdfMode = true;


    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.share_docs_bs_layout, container, false);
        RadioButton exportAsPdf = pdfRadio = view.findViewById(R.id.export_as_pdf);
        RadioButton exportAsImages = imageRadio = view.findViewById(R.id.export_as_images);
        // The no-argument constructor (the fragment manager's, when it re-creates the sheet) leaves
        // context, preferences and the handler unset; they come from the screen it is shown on.
        if (context == null) {
            context = requireContext();
            multiModeHandler = new MultiModeHandler(context);
        }
        if (preferences == null) {
            preferences = new ContextHolder(context);
        }
        qualitySlider = view.findViewById(R.id.quality_slider);
        // 70 is passed to getIntPref together with the key. Slider.setValue throws if the value
        // lies outside the slider's range or off its step, so the stored value must fit the
        // layout's slider.
        qualitySlider.setValue(preferences.getIntPref(70, "share_file_quality"));

        Slider slider = qualitySlider;
        slider.addOnChangeListener(new QualitySliderListener(this, 1));
        exportAsPdf.setOnClickListener(new ShareClickListener(this, 0));
        exportAsImages.setOnClickListener(new ShareClickListener(this, 1));

        // Each app-specific row appears only when one of its two package names is installed. The
        // SharePressCallback index tells the four targets apart: 0 to 2 for these rows and 3 for
        // the catch-all row.
        if (preferences.isAppInstalled("com.whatsapp") || preferences.isAppInstalled("com.whatsapp.w4b")) {
            view.findViewById(R.id.ll_whatsapp).setVisibility(View.VISIBLE);
            view.findViewById(R.id.whatsapp_share_btn).setOnTouchListener(new PressTintListener(preferences, new SharePressCallback(this, 0)));
        }

        if (preferences.isAppInstalled("com.facebook.orca") || preferences.isAppInstalled("com.facebook.mlite")) {
            view.findViewById(R.id.ll_facebook).setVisibility(View.VISIBLE);
            view.findViewById(R.id.facebook_share_btn).setOnTouchListener(new PressTintListener(preferences, new SharePressCallback(this, 1)));
        }

        if (preferences.isAppInstalled("com.google.android.gm") || preferences.isAppInstalled("com.google.android.gm.lite")) {
            view.findViewById(R.id.ll_gmail).setVisibility(View.VISIBLE);
            view.findViewById(R.id.gmail_share_btn).setOnTouchListener(new PressTintListener(preferences, new SharePressCallback(this, 2)));
        }

        // The catch-all row is always shown, so there is a target even when none of the listed
        // apps is installed.
        view.findViewById(R.id.ll_others).setVisibility(View.VISIBLE);
        view.findViewById(R.id.others_share_btn).setOnTouchListener(new PressTintListener(preferences, new SharePressCallback(this, 3)));

        return view;
    }

    /**
     * Takes a view id, not a format code. It checks one radio and unchecks the other, and any
     * other id leaves both unchanged.
     */
    public final void selectFormat(int formatId) {
        if (formatId == R.id.export_as_pdf) {
            pdfRadio.setChecked(true);
            imageRadio.setChecked(false);
        } else if (formatId == R.id.export_as_images) {
            pdfRadio.setChecked(false);
            imageRadio.setChecked(true);
        }
    }

    /**
     * Needs host and taskRunner from the Context constructor. This method only queues a
     * ConfigTaskCallback built from the request and the package name.
     */
    public final void r0(ShareRequest request, String packageName) {
        ConfigTaskCallback callback = new ConfigTaskCallback(this, request, packageName, 14);
        taskRunner.execute(host, callback);
    }

    // Runs the parent implementation once the task runner allows it
    public static void shareIfEnabled(ShareDocsBottomSheetDialog dialog, ShareRequest request, String tag, boolean allowed) {
        if (allowed) {
            dialog.callSuperR0(request, tag);
        }
    }

    /**
     * The radio state, not pdfMode, decides the format. With PDF checked the format is 1, except
     * for the two listed messenger packages, which first get a four-item options dialog (three
     * share choices and cancel) handled by a SwitchedTask. With images checked the format is 2,
     * and with neither checked nothing happens.
     */
    public final void shareToApp(String packageName) {
        Context context = this.context;
        try {
            if (pdfRadio.isChecked()) {
                if (packageName != null && (packageName.equals("com.facebook.orca") || packageName.equals("com.facebook.mlite"))) {
                    String[] messengerItems = {context.getResources().getString(R.string.facebook_share), context.getResources().getString(R.string.facebook_share_attachment), context.getResources().getString(R.string.facebook_share_upload), context.getResources().getString(R.string.cancel)};
                    preferences.showOptionsDialog(messengerItems, 0, new SwitchedTask(12, this, packageName), new MenuItemClickHandler(14));
                } else {
                    shareFiles(1, packageName);
                }
            } else if (imageRadio.isChecked()) {
                shareFiles(2, packageName);
            }
        } catch (IOException | RichTextException e) {
            e.printStackTrace();
            dismiss();
            preferences.showToast(getResources().getString(R.string.docs_unavailable));
        }
    }

    // formatType 1 shares as PDF, 2 as images
    public final void shareFiles(int formatType, String packageName) throws IOException, RichTextException {
        int quality;
        // The compression value is read from "PDF_COMPRESSION_KEY", with -1 passed alongside it,
        // and only the format-1 paths use it.
        quality = preferences.getIntPref(-1, "PDF_COMPRESSION_KEY");
        MultiModeHandler handler = multiModeHandler;
        if (pdfMode) {
            ArrayList<Document2> documents = pdfDocs;
            int size = documents.size();
            ContextHolder handlerHelper = (ContextHolder) handler.dialogHelper;
            // An empty pdfDocs list only shows a toast. The progress message appears only when
            // there is something to export.
            if (size <= 0) {
                handlerHelper.showToast(((BaseActivity) handler.activity).getResources().getString(R.string.no_pdf_selected));
            } else {
                Context handlerContext = (Context) handler.primary;
                handlerHelper.showProgress(handlerContext.getString(R.string.preparing_files));
                ArrayList<File> files = new ArrayList<>();
                if (formatType == 1) {
                    l_2 pdfExporter = new l_2(handlerContext, 17);
                    // Format 1 hands the whole list to loadPagesRecursively, with a counter
                    // starting at 0, the quality, the shared files list, and an ItemInfo built
                    // from the handler, the format and the package name.
                    handler.loadPagesRecursively(new AtomicInteger(0), pdfExporter, documents, quality, files, new ItemInfo(handler, formatType, packageName));
                } else {
                    // Only documents with selected set contribute. Their pages are fetched by
                    // document id through a fresh MultiModeHandler and exported with the
                    // document's name. For example, two selected documents with 3 and 2 pages,
                    // where one export returns null, send 4 files.
                    for (Document2 document : documents) {
                        if (document.selected) {
                            new ArrayList<>();
                            for (Page page : (ArrayList<Page>) new MultiModeHandler(handlerContext).getPagesByDocument(document.id)) {
                                File file = handler.exportPageImage(page, document.getName());
                                if (file != null) {
                                    files.add(file);
                                }
                            }
                        }
                    }
                    handlerHelper.hideProgress();
                    // If no document is selected, or every export returns null, progress is hidden
                    // and nothing is sent, with no message.
                    if (!files.isEmpty()) {
                        ((ContextHolder) handler.dialogHelper).sendFiles(files, formatType, null, null, packageName);
                    }
                }
            }
        } else {
            ArrayList<Page> pages = imageDocs;
            String folderName = outputFolderName;
            // The page path never shows progress; an empty imageDocs list only shows a toast.
            if (pages.size() <= 0) {
                String message = ((BaseActivity) handler.activity).getResources().getString(R.string.no_image_selected);
                ((ContextHolder) handler.dialogHelper).showToast(message);
            } else {
                ArrayList<File> files = new ArrayList<>();
                if (formatType == 1) {
                    // Format 1 passes the pages, outputFolderName and quality to g on a new l_2
                    // built from the handler's primary context. A ScanResultCallback holding the
                    // handler, the files list, the format and the package name goes with them.
                    new l_2((Context) handler.primary, 17).g(pages, folderName, quality, null, new ScanResultCallback(handler, files, formatType, packageName));
                } else if (formatType == 2) {
                    // Format 2 exports each page under outputFolderName and skips null results;
                    // any other format does nothing here.
                    for (Page page : pages) {
                        File file = handler.exportPageImage(page, folderName);
                        if (file != null) {
                            files.add(file);
                        }
                    }
                    if (!files.isEmpty()) {
                        ((ContextHolder) handler.dialogHelper).sendFiles(files, formatType, null, null, packageName);
                    }
                }
            }
        }
    }

    /**
     * Leaves every collaborator unset. onCreateView fills in context, preferences and
     * multiModeHandler, but host and taskRunner stay null.
     */
    public ShareDocsBottomSheetDialog() {
    }

    /**
     * host comes from the ContextHolder's activity. If either the context or that activity is
     * null, multiModeHandler and taskRunner stay null, and onCreateView recreates the handler only
     * when context itself is null.
     */
    public ShareDocsBottomSheetDialog(Context context) {
        this.context = context;
        preferences = new ContextHolder(context);
        host = (BaseActivity) preferences.activity;
        if (context != null && host != null) {
            multiModeHandler = new MultiModeHandler(context);
            taskRunner = TaskRunner.getInstance(context);
        }
    }

    /**
     * Reached only through shareIfEnabled. It calls DialogFragment.show on the request's fragment
     * manager with the given tag.
     */
    private void callSuperR0(ShareRequest request, String tag) {
        super.show(request.manager, tag);
    }

}
