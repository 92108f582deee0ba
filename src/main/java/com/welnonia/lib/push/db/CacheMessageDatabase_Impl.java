/*
 * Builds the Room database that holds the CacheMessage table. createOpenHelper wires a version-1
 * delegate that creates, drops, opens and validates the table. createInvalidationTracker watches
 * that one table. The DAO accessor lazily creates one CacheMessageDao_Impl shared by all callers,
 * and clearAllTables empties the table and compacts the file.
 */
package com.welnonia.lib.push.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class CacheMessageDatabase_Impl extends CacheMessageDatabase {
  /**
   * Volatile so the unsynchronized first read in the DAO accessor sees a fully built instance
   * published by another thread.
   */
  private volatile CacheMessageDao _cacheMessageDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to the delegate is the schema version. The two strings at the end are identity
    // hashes that Room checks against room_master_table on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // msgId is the primary key, which is what lets the DAO's INSERT OR REPLACE overwrite rows
        // by id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheMessage` (`msgId` TEXT NOT NULL, `expireTime` INTEGER NOT NULL, PRIMARY KEY(`msgId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 records the identity hash. It must equal the first hash passed to RoomOpenHelper,
        // or opening fails Room's integrity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ed1bc0c673dc410d00676f3263bdb1ac')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `CacheMessage`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open database before the invalidation tracker is initialized and callbacks
        // are notified, since both may use it.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCacheMessage = new HashMap<String, TableInfo.Column>(2);
        // The fourth argument is the primary-key position: 1 for msgId, and 0 for expireTime,
        // which is not part of the key.
        _columnsCacheMessage.put("msgId", new TableInfo.Column("msgId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessage.put("expireTime", new TableInfo.Column("expireTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheMessage = new TableInfo("CacheMessage", _columnsCacheMessage, _foreignKeysCacheMessage, _indicesCacheMessage);
        final TableInfo _existingCacheMessage = TableInfo.read(_db, "CacheMessage");
        // Any difference in columns, types, nullability or key, such as a nullable msgId, fails
        // validation and returns both the expected and the found table descriptions.
        if (! _infoCacheMessage.equals(_existingCacheMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "CacheMessage(com.welnonia.lib.push.db.CacheMessage).\n"
                  + " Expected:\n" + _infoCacheMessage + "\n"
                  + " Found:\n" + _existingCacheMessage);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ed1bc0c673dc410d00676f3263bdb1ac", "73689247a91079234e96391e925aa912");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so there are no shadow tables or views and only CacheMessage is
    // tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CacheMessage");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CacheMessage`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpoints the write-ahead log, then runs VACUUM only when no outer transaction is still
      // open, since SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CacheMessageDao getCacheMessageDao$core_release() {
    // Double-checked locking: the fast path skips the lock once the DAO exists. The second check
    // inside the lock keeps two racing threads from creating two instances.
    if (_cacheMessageDao != null) {
      return _cacheMessageDao;
    } else {
      synchronized(this) {
        if(_cacheMessageDao == null) {
          _cacheMessageDao = new CacheMessageDao_Impl(this);
        }
        return _cacheMessageDao;
      }
    }
  }
}
