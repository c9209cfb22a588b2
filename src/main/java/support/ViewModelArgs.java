package support;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.documents.ui.DocumentViewModel;
import app.documents.ui.SortOption;

import com.galdetro.documentscanner.databases.AppDatabase;

/**
 * Factory of the documents list's view model: the documents of one category (below 1: all) in
 * the given sort order, from the app database.
 */
public final class ViewModelArgs implements ViewModelProvider.Factory {

    public final Application application;
    public final int categoryId;
    public final SortOption sortOption;

    public ViewModelArgs(Application application, int categoryId, SortOption sortOption) {
        this.application = application;
        this.categoryId = categoryId;
        this.sortOption = sortOption;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (!modelClass.isAssignableFrom(DocumentViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class " + modelClass.getName());
        }
        AppDatabase database = AppDatabase.getDatabase(application);
        return (T) new DocumentViewModel(database.documentDao(), categoryId, sortOption);
    }
}
