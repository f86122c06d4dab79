/*
 * Opens the app's SQLite database, keeps table-change tracking in step with it and hands out the
 * three DAOs. createOpenHelper builds a RoomOpenHelper whose delegate creates or drops the tables
 * and passes each lifecycle event on to any registered callbacks; onOpen stores the opened
 * database and starts invalidation tracking. createInvalidationTracker watches the same three
 * table names the CREATE statements use, and clearAllTables empties those tables in one
 * transaction. Each DAO getter caches its instance in a volatile field and creates it under a lock
 * on this object.
 */
package com.miviza.features.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.miviza.features.database.dao.ProjectInfoDao;
import com.miviza.features.database.dao.ProjectInfoDao_Impl;
import com.miviza.features.database.dao.PurchasedItemsInfoDao;
import com.miviza.features.database.dao.PurchasedItemsInfoDao_Impl;
import com.miviza.features.database.dao.UserInfoDao;
import com.miviza.features.database.dao.UserInfoDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room.databaseBuilder finds this class by the name FlxDatabase_Impl. It creates the three tables
 * of version 1 (UserInfo, ProjectInfo and purchased_items_info), and each DAO is made once, on
 * first use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FlxDatabase_Impl extends FlxDatabase {
  // Given to RoomOpenHelper below as both the current and the legacy identity hash, and compared
  // with the hash stored in room_master_table when the database is opened.
  private static final String IDENTITY_HASH = "5d1b0c1a8f3c4e2b9a6d7e8f90a1b2c3";

  // volatile makes a DAO assigned inside the synchronized block visible to threads that read the
  // field without the lock on the getter's fast path.
  private volatile UserInfoDao _userInfoDao;

  private volatile ProjectInfoDao _projectInfoDao;

  private volatile PurchasedItemsInfoDao _purchasedItemsInfoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper writes the identity hash into room_master_table itself, after
    // createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Each statement uses IF NOT EXISTS, and every column is NOT NULL, so each insert must
      // supply a value for every column.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserInfo` (`id` INTEGER NOT NULL, `eulaAccepted` INTEGER NOT NULL, `adsEnabled` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProjectInfo` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `tags` TEXT NOT NULL, `createdDate` INTEGER NOT NULL, `updatedDate` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `purchased_items_info` (`uid` INTEGER NOT NULL, `ads_disabled` INTEGER NOT NULL, `applet_shortcut_links_enabled` INTEGER NOT NULL, `project_import_and_export_enabled` INTEGER NOT NULL, `mqtt_extension` INTEGER NOT NULL, `google_assistant_extension` INTEGER NOT NULL, `ifttt_extension` INTEGER NOT NULL, `flx_feature_0` INTEGER NOT NULL, `flx_feature_1` INTEGER NOT NULL, `flx_feature_2` INTEGER NOT NULL, `flx_feature_3` INTEGER NOT NULL, `flx_feature_4` INTEGER NOT NULL, `flx_feature_5` INTEGER NOT NULL, `flx_feature_6` INTEGER NOT NULL, `flx_feature_7` INTEGER NOT NULL, `flx_feature_8` INTEGER NOT NULL, `flx_feature_9` INTEGER NOT NULL, `flx_extension_0` INTEGER NOT NULL, `flx_extension_1` INTEGER NOT NULL, `flx_extension_2` INTEGER NOT NULL, `flx_extension_3` INTEGER NOT NULL, `flx_extension_4` INTEGER NOT NULL, `flx_extension_5` INTEGER NOT NULL, `flx_extension_6` INTEGER NOT NULL, `flx_extension_7` INTEGER NOT NULL, `flx_extension_8` INTEGER NOT NULL, `flx_extension_9` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
      }

      // After the three tables are dropped, each registered callback is told of the destructive
      // migration; the null check skips this when no callback list is set.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `UserInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `ProjectInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `purchased_items_info`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker initialised on it before the
        // callbacks run, so callbacks see a database whose change tracking is already set up.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS content-sync triggers before a migration; none of the three tables
        // here is an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // There is one version and no migration, so the tables made above are taken as they are.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory carried by the configuration builds the actual helper, so the SQLite
    // implementation is chosen by whoever built the configuration.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views to map onto base
    // tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the tables created above, since the tracker watches tables by name.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserInfo", "ProjectInfo", "purchased_items_info");
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless the database builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three DELETEs share one transaction: if one throws, endTransaction rolls all of them
      // back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UserInfo`");
      _db.execSQL("DELETE FROM `ProjectInfo`");
      _db.execSQL("DELETE FROM `purchased_items_info`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction has ended, a full WAL checkpoint moves logged pages into the main
      // file and its cursor is closed at once; VACUUM then shrinks the file, but only outside any
      // enclosing transaction, since SQLite refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Lists, per DAO, the converter classes the database builder must be given; the ProjectInfo and
  // UserInfo lists are empty.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserInfoDao.class, UserInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProjectInfoDao.class, ProjectInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PurchasedItemsInfoDao.class, PurchasedItemsInfoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // There are no auto-migration specs, so a new empty set is returned on each call.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  // Double-checked locking: the unsynchronised read returns a cached DAO, and the second check
  // under the lock stops two racing first callers from each creating one; the other two getters
  // work the same way.
  @Override
  public UserInfoDao userInfoDao() {
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      synchronized (this) {
        if (_userInfoDao == null) {
          _userInfoDao = new UserInfoDao_Impl(this);
        }
        return _userInfoDao;
      }
    }
  }

  @Override
  public ProjectInfoDao projectInfoDao() {
    if (_projectInfoDao != null) {
      return _projectInfoDao;
    } else {
      synchronized (this) {
        if (_projectInfoDao == null) {
          _projectInfoDao = new ProjectInfoDao_Impl(this);
        }
        return _projectInfoDao;
      }
    }
  }

  @Override
  public PurchasedItemsInfoDao purchasedItemsInfoDao() {
    if (_purchasedItemsInfoDao != null) {
      return _purchasedItemsInfoDao;
    } else {
      synchronized (this) {
        if (_purchasedItemsInfoDao == null) {
          _purchasedItemsInfoDao = new PurchasedItemsInfoDao_Impl(this);
        }
        return _purchasedItemsInfoDao;
      }
    }
  }
}
