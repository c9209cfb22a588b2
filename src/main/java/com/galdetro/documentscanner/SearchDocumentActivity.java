/*
 * Shows the document search layout, and onNewIntent stores each newly delivered intent with
 * setIntent so later getIntent calls return it instead of the launching one.
 */
package com.galdetro.documentscanner;

import android.content.Intent;
import android.os.Bundle;

import i.k_2;

public class SearchDocumentActivity extends k_2 {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_doc);
        getIntent();
    }

    @Override
    public final void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }
}
