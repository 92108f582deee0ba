/*
 * Stores click events in the ClickEventInfo table for TraceDatabase. Writes go through two
 * reusable adapters and one shared delete statement, all built once in the constructor. put,
 * update and deleteById each run inside a transaction. The two queries map rows back by column
 * name. Every method first asserts that it is not called inside a suspending transaction.
 */
package com.welnonia.lib.trace.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welnonia.lib.trace.info.ClickEventInfo;

import java.util.ArrayList;
import java.util.List;

public final class ClickEventDao_Impl implements ClickEventDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ClickEventInfo> __insertionAdapterOfClickEventInfo;

  private final EntityDeletionOrUpdateAdapter<ClickEventInfo> __updateAdapterOfClickEventInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public ClickEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClickEventInfo = new EntityInsertionAdapter<ClickEventInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so autoincrement assigns a new id. A row with id 0 is
        // stored under the next free id, while a row with id 7 replaces the existing row 7.
        return "INSERT OR REPLACE INTO `ClickEventInfo` (`id`,`eventId`,`cid`,`date`,`map`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClickEventInfo value) {
        // The field order here must match the column list in createQuery. A null string field is
        // bound as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getEventId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventId());
        }
        if (value.getCid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCid());
        }
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate());
        }
        if (value.getMap() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMap());
        }
      }
    };
    this.__updateAdapterOfClickEventInfo = new EntityDeletionOrUpdateAdapter<ClickEventInfo>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause uses the id bound as parameter 6, so the row is found by its own id and
        // keeps it. If no row has that id, nothing changes.
        return "UPDATE OR REPLACE `ClickEventInfo` SET `id` = ?,`eventId` = ?,`cid` = ?,`date` = ?,`map` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClickEventInfo value) {
        stmt.bindLong(1, value.getId());
        if (value.getEventId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventId());
        }
        if (value.getCid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCid());
        }
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate());
        }
        if (value.getMap() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMap());
        }
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ClickEventInfo WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void put(final ClickEventInfo clickEventInfo) {
    // This throws if the method is called from within a suspending transaction, where a blocking
    // call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfClickEventInfo.insert(clickEventInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ClickEventInfo clickEventInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfClickEventInfo.handle(clickEventInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired for this call and released in finally, so it can be reused
    // by the next delete. Deleting an id that does not exist changes no rows.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<ClickEventInfo> selectAll() {
    // Rows come back in ascending id order. An empty table gives an empty list.
    final String _sql = "SELECT * FROM ClickEventInfo ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once by name before the loop, and a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfMap = CursorUtil.getColumnIndexOrThrow(_cursor, "map");
      final List<ClickEventInfo> _result = new ArrayList<ClickEventInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClickEventInfo _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        final String _tmpCid;
        _tmpCid = _cursor.getString(_cursorIndexOfCid);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpMap;
        _tmpMap = _cursor.getString(_cursorIndexOfMap);
        _item = new ClickEventInfo(_tmpId,_tmpEventId,_tmpCid,_tmpDate,_tmpMap);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM ClickEventInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // If the cursor has no row, the count falls back to 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
