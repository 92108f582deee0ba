/*
 * Defines how the trace database file is created, checked and cleared, and hands out the single
 * click-event DAO. The open helper is at schema version 1. It creates the ClickEventInfo table and
 * Room's master table on first open, and on each open it checks the existing table against the
 * expected columns. Room runs the callbacks registered on the builder after its own steps.
 */
package com.welnonia.lib.trace.db;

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

public final class TraceDatabase_Impl extends TraceDatabase {
  /**
   * Volatile so that the double-checked creation in the getter publishes a fully built DAO to
   * other threads.
   */
  private volatile ClickEventDao _clickEventDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The two strings are the schema identity values that RoomOpenHelper compares with the row
    // stored in room_master_table when it opens the database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The NOT NULL text columns and the AUTOINCREMENT id set here must match the columns
        // listed in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ClickEventInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventId` TEXT NOT NULL, `cid` TEXT NOT NULL, `date` TEXT NOT NULL, `map` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e8399969e6f7c90919dd7d8a4221cfad')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `ClickEventInfo`");
        // After the table is dropped for a destructive migration, each registered callback is told
        // about it.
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
        // The database is stored and change tracking is set up before the user callbacks run, so
        // their queries are already tracked.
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
        // Before a migration, Room removes the triggers it uses to keep FTS tables in sync.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape: id is an INTEGER NOT NULL primary key at position 1, and the other four
        // columns are TEXT NOT NULL outside the key. There are no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsClickEventInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsClickEventInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClickEventInfo.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClickEventInfo.put("cid", new TableInfo.Column("cid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClickEventInfo.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClickEventInfo.put("map", new TableInfo.Column("map", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClickEventInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClickEventInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClickEventInfo = new TableInfo("ClickEventInfo", _columnsClickEventInfo, _foreignKeysClickEventInfo, _indicesClickEventInfo);
        final TableInfo _existingClickEventInfo = TableInfo.read(_db, "ClickEventInfo");
        // Any difference in columns, keys or indices gives an invalid result carrying both
        // descriptions, and Room will not open the database.
        if (! _infoClickEventInfo.equals(_existingClickEventInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "ClickEventInfo(com.welnonia.lib.trace.info.ClickEventInfo).\n"
                  + " Expected:\n" + _infoClickEventInfo + "\n"
                  + " Found:\n" + _existingClickEventInfo);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e8399969e6f7c90919dd7d8a4221cfad", "c5541f47108dfbf89034ae6b1d24efca");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // ClickEventInfo is the only table whose changes observers can be notified about, and there
    // are no shadow or view tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ClickEventInfo");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ClickEventInfo`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint writes logged changes back into the main file. VACUUM runs only when no
      // outer transaction is open, because SQLite does not allow VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ClickEventDao getClickEventDao$core_release() {
    // The first call creates the DAO under the lock, and every later call returns that same
    // instance.
    if (_clickEventDao != null) {
      return _clickEventDao;
    } else {
      synchronized(this) {
        if(_clickEventDao == null) {
          _clickEventDao = new ClickEventDao_Impl(this);
        }
        return _clickEventDao;
      }
    }
  }
}
