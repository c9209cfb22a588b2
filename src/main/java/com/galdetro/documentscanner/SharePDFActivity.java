/*
 * Shows the share screen for a scanned document. onCreate reads the document name and optional
 * image URLs from the launching intent, builds the page list, wires the toolbar, bottom
 * navigation, cancel button and title to listeners that receive this activity, and starts PDF
 * generation on a background thread. startPdfGeneration keeps the last requested path in pdfPath,
 * and onActivityResult reuses that path to force a rebuild. Going back returns the current
 * documentName to the caller. The nested bottom sheet loads the stored compression level and image
 * quality into its radio group and slider, and hands later changes to listeners.
 */
package com.galdetro.documentscanner;

import app.scan.callbacks.CompressionChangeListener;
import app.scan.callbacks.QualitySliderListener;
import app.scan.callbacks.SharePdfClickListener;
import app.scan.callbacks.SharePdfListener;

import contracts.ActivityCallback;

import app.core.Document2;
import app.core.Page;

import app.paging.ContextHolder;

import app.ads.bridge.MultiModeHandler;

import app.telemetry.BackgroundTask;

import L0.x_2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.slider.Slider;

import i.k_2;
import i.o_2;

import menu.MenuItemClickHandler;

import messaging.MessageHub;

import p.n1_2;

import java.util.ArrayList;
import java.util.Iterator;

public class SharePDFActivity extends k_2 implements ActivityCallback {
    public static final int NONE_VALUE = 0;
    public ArrayList<String> imageUrls = null;
    public String pdfPath = null;
    public TextView titleView;
    public ContextHolder prefs;
    public MultiModeHandler documentRepository;
    public MessageHub coordinator;
    public String documentName;
    public ArrayList<Page> scanPages = new ArrayList<>();
    public TextView infoView;

    // Skips regeneration when the same path was already requested, unless forced.
    public final void startPdfGeneration(String path, boolean force) {
        // A null path never matches, so a null request always regenerates. A repeated non-null
        // path is skipped unless force is true: calling startPdfGeneration("a.pdf", false) twice
        // starts the task only once.
        if (path != null && path.equals(this.pdfPath) && !force) {
            return;
        }
        // The path is recorded before the task starts, so a later forced call from
        // onActivityResult rebuilds with this same path.
        this.pdfPath = path;
        this.prefs.showLoading(R.string.processing);
        new Thread(new BackgroundTask(15, this, path)).start();
    }

    @Override // android.app.Activity
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            super.onActivityResult(requestCode, resultCode, intent);
            // -1 is Activity.RESULT_OK. Only an OK result for request 8000 triggers a rebuild, and
            // force bypasses the same-path check.
            if (resultCode == -1 && requestCode == 8000) {
                startPdfGeneration(this.pdfPath, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // android.app.Activity
    public final void onBackPressed() {
        Intent intent = new Intent();
        // Sends back the name held in documentName, under result code 1100. This is the value read
        // from FOLDER_FILENAME unless it was reassigned while the screen was open.
        intent.putExtra("DOC_NAME_IF_CHANGED", this.documentName);
        setResult(1100, intent);
        finish();
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        x_2 compatState = o_2.q;
        int compatFlag = n1_2.a;
        setContentView(R.layout.activity_share_pdf);
        this.prefs = new ContextHolder(this);
        this.documentRepository = new MultiModeHandler(this);
        Bundle extras = getIntent().getExtras();
        // getExtras() must not be null here; a launch without extras throws a
        // NullPointerException.
        this.documentName = extras.getString("FOLDER_FILENAME");
        this.imageUrls = getIntent().getStringArrayListExtra("SCAN_IMAGE_URLS");
        this.coordinator = MessageHub.getInstance(this);
        MaterialToolbar materialToolbar = (MaterialToolbar) findViewById(R.id.toolbar);
        materialToolbar.setOnMenuItemClickListener(new MenuItemClickHandler(15));
        materialToolbar.setNavigationOnClickListener(new SharePdfClickListener(this, 2));
        ((BottomNavigationView) findViewById(R.id.bottom_navigation)).setOnItemSelectedListener(new SharePdfListener(this));
        // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which the window needs for
        // setStatusBarColor to take effect.
        getWindow().addFlags(Integer.MIN_VALUE);
        getWindow().setStatusBarColor(getResources().getColor(R.color.statusToolbar));
        TextView textView = (TextView) findViewById(R.id.title);
        this.titleView = textView;
        textView.setText(this.documentName);
        this.infoView = (TextView) findViewById(R.id.info);
        ((Button) findViewById(R.id.btn_cancel)).setOnClickListener(new SharePdfClickListener(this, 0));
        this.titleView.setOnClickListener(new SharePdfClickListener(this, 1));
        ArrayList<String> arrayList = this.imageUrls;
        // Image URLs from the intent take priority. Each URL becomes a Page with zeroed numbers
        // and an empty string, in list order, so two URLs give two pages.
        if (arrayList != null && !arrayList.isEmpty()) {
            Iterator<String> iterator = this.imageUrls.iterator();
            while (iterator.hasNext()) {
                this.scanPages.add(new Page(0, 0L, "", iterator.next()));
            }
        } else {
            // Without URLs, the pages come from the stored document found by name. If no document
            // has that name, scanPages becomes null rather than an empty list.
            Document2 document2 = this.documentRepository.findDocumentByName(this.documentName);
            ArrayList arrayList2 = new ArrayList();
            MultiModeHandler documentStore = new MultiModeHandler(this);
            this.scanPages = document2 == null ? null : documentStore.getPagesByDocument(document2.id);
        }
        startPdfGeneration(null, false);
    }

    public static class CompressionBottomSheetDialog extends BottomSheetDialogFragment {
        public ContextHolder prefs;
        public final k_2 activity;

        /**
         * The form the fragment manager uses when it re-creates a shown sheet (after a rotation);
         * the preferences are opened on the screen it is shown on.
         */
        public CompressionBottomSheetDialog() {
            this(null);
        }

        public CompressionBottomSheetDialog(Context context) {
            this.prefs = new ContextHolder(context);
            this.activity = (k_2) this.prefs.context;
        }

        @Override // androidx.fragment.app.Fragment
        public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
            View view = layoutInflater.inflate(R.layout.bottom_sheet_compression, container, false);
            RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.rg_compression);
            // After re-creation through the no-argument constructor the holder has no context, so
            // it is reopened on the fragment's context before any read.
            if (this.prefs.context == null) {
                this.prefs = new ContextHolder(requireContext());
            }
            ContextHolder contextHolder = this.prefs;
            // Stored compression defaults to 9 when unset. The values -1, 9, 1 and 0 map to
            // Without, High, Medium and low, and any other value leaves no button checked, so an
            // unset value shows High.
            int compression = contextHolder.getInt(9, "PDF_COMPRESSION_KEY");
            if (compression == -1) {
                radioGroup.check(R.id.Without);
            } else if (compression == 9) {
                radioGroup.check(R.id.High);
            } else if (compression == 1) {
                radioGroup.check(R.id.Medium);
            } else if (compression == 0) {
                radioGroup.check(R.id.low);
            }
            // The listener is attached after the initial check, so restoring the stored choice
            // does not fire it.
            radioGroup.setOnCheckedChangeListener(new CompressionChangeListener(this));
            Slider slider = (Slider) view.findViewById(R.id.slide_image_quality);
            // Quality defaults to 70, and, as with the radio group, the value is set before the
            // change listener is added.
            slider.setValue(contextHolder.getInt(70, "share_file_quality"));
            slider.addOnChangeListener(new QualitySliderListener(this, 0));
            return view;
        }
    }
}
