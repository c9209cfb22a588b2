/*
 * Holds one process-wide database named DOC_DATABASE, which is built on first use and returned by
 * every later getDatabase call. It also declares the three DAO accessors that the concrete
 * subclass implements. Five chained migrations carry the schema from version 1 up to 6.
 */
package com.galdetro.documentscanner.databases;

import L0.n_2;
import L0.o_2;

import android.content.Context;

import data.CategoryDao;
import app.core.DocumentDao;
import app.core.DocumentMigration;
import app.core.ResourceHolder;

import w3.E_2;

public abstract class AppDatabase extends o_2 {
    public static AppDatabase instance;
    public static Context appContext;
    public static final Object lock = new Object();

    public static final DocumentMigration MIGRATION_1_2 = new DocumentMigration(1, 2, 0);
    public static final DocumentMigration MIGRATION_2_3 = new DocumentMigration(2, 3, 1);
    public static final DocumentMigration MIGRATION_3_4 = new DocumentMigration(3, 4, 2);
    public static final DocumentMigration MIGRATION_4_5 = new DocumentMigration(4, 5, 3);
    public static final DocumentMigration MIGRATION_5_6 = new DocumentMigration(5, 6, 4);

    public static AppDatabase getDatabase(Context context) {
        // appContext is overwritten on every call, even when the instance already exists.
        appContext = context;
        if (instance == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from building two instances.
            synchronized (lock) {
                if (instance == null) {
                    // The application context is used, so the shared instance does not hold on to
                    // the caller's context.
                    n_2 builder = E_2.a(context.getApplicationContext(), AppDatabase.class, "DOC_DATABASE");
                    builder.j = true;
                    builder.a(MIGRATION_1_2,
                            MIGRATION_2_3,
                            MIGRATION_3_4,
                            MIGRATION_4_5,
                            MIGRATION_5_6);
                    instance = (AppDatabase) builder.b();
                }
            }
        }
        return instance;
    }

    public abstract DocumentDao documentDao();

    public abstract ResourceHolder pageDao();

    public abstract CategoryDao categoryDao();
}
