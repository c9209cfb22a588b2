/*
 * Concrete database class. d() reports the tables category, document and page, with no shadow
 * tables or views. e() builds the open helper from the given configuration with an
 * OpenHelperDelegate bound to this instance. f() and h() return empty collections, and i()
 * registers each DAO class with an empty list. Each of the three DAO getters creates its object on
 * the first call and returns that same object afterwards.
 */
package com.galdetro.documentscanner.databases;

import E2.D_2;
import E2.p_2;

import L0.k_2;

import Q0.b_2;

import android.content.Context;

import data.CategoryDao;
import app.core.DocumentDao;
import app.core.ResourceHolder;

import schema.OpenHelperDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * The DAO fields are volatile, so the unlocked read in each getter sees an object fully built by
   * another thread.
   */
  public volatile DocumentDao documentDao;

  public volatile ResourceHolder pageDao;

  public volatile CategoryDao categoryDao;

  @Override
  public final k_2 d() {
    final HashMap shadowTablesMap = new HashMap<>(0);
    final HashMap viewTables = new HashMap<>(0);
    return new k_2(this, shadowTablesMap, viewTables, "category", "document", "page");
  }

  @Override
  public final b_2 e(L0.b_2 config) {
    final p_2 openHelper = new p_2(config, new OpenHelperDelegate(this), "c3e12ece10892231fee648f42457d934", "546e5257146b78368f7defa8c628d115");
    final Context context = config.a;
    final D_2 sqliteConfig = new D_2(context, config.b, openHelper, false, false);
    return config.c.b(sqliteConfig);
  }

  @Override
  public final List f(LinkedHashMap autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public final Set h() {
    return new HashSet<>();
  }

  @Override
  public final Map i() {
    final HashMap typeConvertersMap = new HashMap<>();
    typeConvertersMap.put(DocumentDao.class, Collections.emptyList());
    typeConvertersMap.put(ResourceHolder.class, Collections.emptyList());
    typeConvertersMap.put(CategoryDao.class, Collections.emptyList());
    return typeConvertersMap;
  }

  @Override
  public final DocumentDao documentDao() {
    if (documentDao != null) {
      return documentDao;
    } else {
      // Locking on this and checking again inside the lock means concurrent first calls create
      // only one DocumentDao. pageDao and categoryDao follow the same pattern.
      synchronized(this) {
        if(documentDao == null) {
          documentDao = new DocumentDao(this);
        }
        return documentDao;
      }
    }
  }

  @Override
  public final ResourceHolder pageDao() {
    if (pageDao != null) {
      return pageDao;
    } else {
      synchronized(this) {
        if(pageDao == null) {
          pageDao = new ResourceHolder(this);
        }
        return pageDao;
      }
    }
  }

  @Override
  public final CategoryDao categoryDao() {
    if (categoryDao != null) {
      return categoryDao;
    } else {
      synchronized(this) {
        if(categoryDao == null) {
          categoryDao = new CategoryDao(this);
        }
        return categoryDao;
      }
    }
  }
}
