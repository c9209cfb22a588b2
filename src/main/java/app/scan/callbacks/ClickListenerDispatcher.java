/*
 * Shared click handler whose index picks one of nine unrelated actions. first and second hold the
 * objects that action needs, and each case casts them to its own types. The actions are the camera
 * resolution menu, a category lookup for the page list, opening a category or a document, choosing
 * a sort option, forwarding a click, selecting a row in page lists, and validating a new document
 * password. An index whose case does not match the object types fails with ClassCastException at
 * click time.
 */
package app.scan.callbacks;

import com.galdetro.documentscanner.R;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.view.View;

import categories.CategoriesListAdapter;
import app.dispatch.ActionDispatcher;
import app.documents.ui.PagesAdapter;
import app.documents.ui.SortOption;
import app.documents.ui.SortOptionsAdapter;
import app.paging.ContextHolder;
import listeners.ItemClickListener;
import config.DebugLog;
import app.core.Document;
import app.core.DocumentPageEntity;
import app.pdf.PageListAdapter;
import app.pdf.TextViewHolder;
import app.selection.SelectionState;

import com.galdetro.documentscanner.CameraActivity;
import com.galdetro.documentscanner.CategoryActivity;
import com.galdetro.documentscanner.DocumentPagesShowActivity;
import com.galdetro.documentscanner.ScanActivity;
import com.galdetro.documentscanner.fragments.DocumentPagesListFragment;
import com.galdetro.documentscanner.utilities.preferences.ConfirmPasswordPreference;
import com.galdetro.documentscanner.utilities.preferences.ConfirmPasswordPreferenceDialogFragment;

import java.util.ArrayList;

public final class ClickListenerDispatcher implements View.OnClickListener {
	@Override
	public final void onClick(View view) {
		switch (index) {
			case 0:
				// first is the CameraActivity, and second is the item list handed to the
				// resolution menu.
				CameraActivity cameraActivity = (CameraActivity) first;
				int i = CameraActivity.defaultFlag;
				cameraActivity.showPopup(view, R.menu.menu_resolution, (ArrayList<String>) second);
				break;
			case 1:
				DocumentPagesListFragment documentPagesListFragment = (DocumentPagesListFragment) first;
				// Categories are queried by name in ascending order. ActionDispatcher 18 receives
				// the result together with dispatcher 17, which holds the fragment and the tapped
				// view.
				ActionDispatcher actionDispatcher2 = new ActionDispatcher(17, documentPagesListFragment, (View) second);
				documentPagesListFragment.documentRepository.queryCategoriesSorted("name", "ASC", new ActionDispatcher(18, documentPagesListFragment, actionDispatcher2));
				break;
			case 2:
				CategoriesListAdapter categoriesListAdapter = (CategoriesListAdapter) first;
				Activity activity = categoriesListAdapter.activity;
				Intent intent = new Intent(activity, CategoryActivity.class);
				// second is the Document whose id becomes the CATEGORY_ID extra.
				intent.putExtra("CATEGORY_ID", ((Document) second).id);
				activity.startActivity(intent);
				break;
			case 3:
				SortOptionsAdapter sortOptionsAdapter = (SortOptionsAdapter) first;
				// The tapped view's tag must be an Integer row index. The list is refreshed before
				// selectedOption changes, and the option value is then saved under
				// DOCS_SORT_BY_INDEX.
				sortOptionsAdapter.selectedIndex = (Integer) view.getTag();
				sortOptionsAdapter.notifyDataSetChanged();
				sortOptionsAdapter.selectedOption = (SortOption) second;
				sortOptionsAdapter.preferences.putInt(sortOptionsAdapter.selectedOption.value, "DOCS_SORT_BY_INDEX");
				break;
			case 4:
				p4.h_2 listenerHost = (p4.j) first;
				((View.OnClickListener) second).onClick(view);
				listenerHost.a(1);
				break;
			case 5:
				PagesAdapter pagesAdapter = (PagesAdapter) first;
				// listFragment is used as the launching context, so it must be an i.k_2 instance.
				i.k_2 context = (i.k_2) pagesAdapter.listFragment;
				Intent intent2 = new Intent(context, DocumentPagesShowActivity.class);
				DocumentPageEntity documentEntity = (DocumentPageEntity) second;
				// Entries of type page link to their documentId, narrowed to int, and document
				// entries link to their own id. Any other type starts the screen without
				// DOC_ID_KEY.
				if (documentEntity.type.contentEquals("page")) {
					intent2.putExtra("DOC_ID_KEY", (int) documentEntity.page.documentId);
				} else if (documentEntity.type.contentEquals("document")) {
					intent2.putExtra("DOC_ID_KEY", documentEntity.document.id);
				}
				context.startActivity(intent2);
				break;
			case 6:
				PageListAdapter pageListAdapter = (PageListAdapter) first;
				// The old row is notified before selectedPosition moves and the new row after, so
				// both redraw; moving from 2 to 5 rebinds rows 2 and 5.
				pageListAdapter.notifyItemChanged(pageListAdapter.selectedPosition);
				pageListAdapter.selectedPosition = ((TextViewHolder) second).getAdapterPosition();
				pageListAdapter.notifyItemChanged(pageListAdapter.selectedPosition);
				int i2 = pageListAdapter.selectedPosition;
				ItemClickListener itemClickListener = pageListAdapter.listener;
				DebugLog debugLog = ScanActivity.MAX_SIZE;
				((SelectionState) itemClickListener.selectionState).selectedPosition = i2;
				break;
			case 7:
				// Same selection update as case 6 but without redrawing an adapter, with first
				// being the row's view holder.
				int i3 = ((TextViewHolder) first).getAdapterPosition();
				ItemClickListener itemClickListener2 = (ItemClickListener) second;
				DebugLog debugLog2 = ScanActivity.MAX_SIZE;
				((SelectionState) itemClickListener2.selectionState).selectedPosition = i3;
				break;
			default:
				ConfirmPasswordPreferenceDialogFragment confirmPasswordPreferenceDialogFragment = (ConfirmPasswordPreferenceDialogFragment) first;
				Editable text = confirmPasswordPreferenceDialogFragment.passwordInput.getText();
				androidx.appcompat.app.AlertDialog dialogBase = (androidx.appcompat.app.AlertDialog) second;
				// A null field dismisses the dialog, and the checks below still run afterwards.
				if (text == null || confirmPasswordPreferenceDialogFragment.confirmInput.getText() == null) {
					dialogBase.dismiss();
				}
				// Checks run in order and stop at the first failure, leaving the dialog open with
				// an error. The password must not be blank after trimming, must have at least 6
				// characters counted untrimmed, and must match the confirm field. "abc12" is too
				// short, while "  ab  " passes both the blank and length checks.
				if (confirmPasswordPreferenceDialogFragment.passwordInput.getText().toString().trim().isEmpty()) {
					confirmPasswordPreferenceDialogFragment.confirmLayout.setError(confirmPasswordPreferenceDialogFragment.listener.getResources().getString(R.string.password_empty));
				} else if (confirmPasswordPreferenceDialogFragment.passwordInput.getText().toString().length() < 6) {
					confirmPasswordPreferenceDialogFragment.confirmLayout.setError(confirmPasswordPreferenceDialogFragment.listener.getResources().getString(R.string.password_too_short));
				} else if (!confirmPasswordPreferenceDialogFragment.passwordInput.getText().toString().contentEquals(confirmPasswordPreferenceDialogFragment.confirmInput.getText().toString())) {
					confirmPasswordPreferenceDialogFragment.confirmLayout.setError(confirmPasswordPreferenceDialogFragment.listener.getResources().getString(R.string.password_mismatch));
				} else {
					ConfirmPasswordPreference confirmPasswordPreference = confirmPasswordPreferenceDialogFragment.preference;
					String password = confirmPasswordPreferenceDialogFragment.passwordInput.getText().toString();
					// The password is written under doc_password_key only when the preference has
					// a context, but savedPassword is updated either way.
					if (confirmPasswordPreference.context != null) {
						ContextHolder sharedPrefsHelper = confirmPasswordPreference.prefs;
						sharedPrefsHelper.beginEdit();
						android.content.SharedPreferences.Editor edit = ((SharedPreferences) sharedPrefsHelper.preferences).edit();
						edit.putString("doc_password_key", password);
						edit.apply();
					}
					confirmPasswordPreference.savedPassword = password;
					dialogBase.dismiss();
				}
				break;
		}
	}

	/**
	 * Untyped slots whose meaning depends on index, as set out in each case.
	 */
	public final Object first;
	public final int index;
	public final Object second;

	public ClickListenerDispatcher(int i, Object obj, Object obj2) {
		this.index = i;
		this.first = obj;
		this.second = obj2;
	}
}
