package data;

import L0.RoomDatabase;

/**
 * The category DAO that AppDatabase hands out (AppDatabase.categoryDao()); the queries live in
 * app.core.CategoryDao.
 */
public class CategoryDao extends app.core.CategoryDao {

    public CategoryDao(RoomDatabase database) {
        super(database);
    }
}
