package support;

import java.util.List;
import java.util.concurrent.Callable;

import app.core.CategoryDao;
import app.core.Document;

/**
 * Background database work for the documents screen. Kind 19 inserts the given categories and
 * returns them with their new ids (a category's id is kept in its order field).
 */
public final class DaoTask implements Callable {
    public final int kind;
    public final Object dao;
    public final Object argument;

    public DaoTask(int kind, Object dao, Object argument) {
        this.kind = kind;
        this.dao = dao;
        this.argument = argument;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 19:
            default: {
                List categories = (List) argument;
                List<Long> ids = ((CategoryDao) dao).insertAll(categories);
                for (int i = 0; ids != null && i < ids.size() && i < categories.size(); i++) {
                    ((Document) categories.get(i)).id = ids.get(i).intValue();
                }
                return categories;
            }
        }
    }
}
