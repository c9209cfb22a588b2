/*
 * Shows the page-edit layout with an up-enabled action bar, a toolbar whose menu and navigation
 * clicks go to handlers, and a translucent status bar. Leaving by the back key always reports
 * RESULT_OK with an empty intent.
 */
package com.galdetro.documentscanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import app.menu.MenuItemClickHandler;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.datepicker.j;

import L0.x_2;
import i.k_2;
import i.o_2;
import p.n1_2;
import w3.r4_2;

public class EditPageActivity extends k_2 {

  public static final int DEFAULT_CODE = 0;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    x_2 delegateDefault = o_2.q;
    int compatFlag = n1_2.a;
    setContentView(R.layout.activity_page_edit);

    r4_2 actionBar = E();
    if (actionBar != null) actionBar.m(true);

    // Let the window draw the system bar backgrounds
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    // The status bar color only takes effect because of the FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag
    // added above.
    getWindow().setStatusBarColor(getResources().getColor(R.color.translucent));

    MaterialToolbar toolbar = findViewById(R.id.topbar_menu);
    toolbar.setOnMenuItemClickListener(new MenuItemClickHandler(9));
    toolbar.setNavigationOnClickListener(new j(this, 1));
  }

  @Override
  public final void onBackPressed() {

    // The result is set before finish(), so the caller still receives it.
    setResult(Activity.RESULT_OK, new Intent());
    finish();

    super.onBackPressed();
  }
}
