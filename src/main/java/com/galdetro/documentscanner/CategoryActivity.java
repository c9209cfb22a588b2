/*
 * Shows one category. setupToolbar reads CATEGORY_ID from the intent, loads that category from the
 * database and fills the title and a drawable looked up by the category's name. getStartPosition
 * returns the category id, so category stays null until setupToolbar has run. onCreate may show a
 * review prompt, based on the stored review state.
 */
package com.galdetro.documentscanner;

import app.ads.bridge.MultiModeHandler;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.b_2;
import com.galdetro.documentscanner.databases.AppDatabase;

import app.scan.callbacks.BaseDocumentActivity;

import app.core.Document;

public class CategoryActivity extends BaseDocumentActivity {

  public MultiModeHandler database2;
  public Document category;
  /** Rate-prompt state and prompt (read in onCreate; added by LIST, the code used them undeclared). */
  public final review.ReviewState appState = new review.ReviewState(this);
  public final review.ReviewPrompt helper = new review.ReviewPrompt(this);

  @Override
  public final int getStartPosition() {
    return category.id;
  }

  @Override
  public final int getLayoutId() {
    return R.layout.activity_category;
  }

  @Override
  public final void initViews() {
  }

  @Override
  public final void setupToolbar() {
    super.setupToolbar();
    if (getActionBarCompat() != null) {
      getActionBarCompat().setHomeAsUp(true);
      getActionBarCompat().applyHomeIcon();
      getActionBarCompat().applyTitle();
    }
    database2 = new MultiModeHandler(this);

    Bundle extras = getIntent().getExtras();
    int categoryId = extras.getInt("CATEGORY_ID");
    category = ((AppDatabase) database2.database).categoryDao().findById(categoryId);
    TextView title = findViewById(R.id.categoryTitle);
    title.setText(category.getName());
    ImageView imageView = findViewById(R.id.categoryImageView);
    // getIdentifier looks up a drawable whose name is the category field; an unknown name yields
    // 0.
    b_2.b(this).d(this).o(getResources().getIdentifier(category.category, "drawable", getPackageName())).A(imageView);
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.quizButton:
        // The quiz item is not handled here and returns false; the home arrow goes back.
        return false;
      case android.R.id.home:
        onBackPressed();
        return false;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The prompt shows only when the configured mode is 4, the usage count is positive and the
    // limit value is zero or less.
    if (appState.getConfig().getOptions().getMode() == 4
        && appState.getUsage().getCount().intValue() > 0
        && appState.getLimits().getValue().intValue() <= 0) {

      helper.showPrompt();
    }
  }
  
}
