/*
 * Stores and reads CacheMessage rows, each a message id with an expiry time, through Room. put
 * upserts one row, deleteOverdueMsg purges rows past a cutoff, and getMessage and selectAll read
 * rows back. Writes run in their own transaction. Reads close their cursor and release their query
 * before returning.
 */
package com.welnonia.lib.push.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class CacheMessageDao_Impl implements CacheMessageDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every put. Its INSERT OR REPLACE means a second
   * put with the same msgId overwrites the earlier row instead of failing.
   */
  private final EntityInsertionAdapter<CacheMessage> __insertionAdapterOfCacheMessage;

  /**
   * One compiled delete shared across calls; deleteOverdueMsg must acquire and release it around
   * each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOverdueMsg;

  public CacheMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCacheMessage = new EntityInsertionAdapter<CacheMessage>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CacheMessage` (`msgId`,`expireTime`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CacheMessage value) {
        // Index 1 is msgId and index 2 is expireTime, matching the column order in createQuery.
        if (value.getMsgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMsgId());
        }
        stmt.bindLong(2, value.getExpireTime());
      }
    };
    this.__preparedStmtOfDeleteOverdueMsg = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Strictly less than: with time 1000, a row expiring at 999 is removed while one at 1000
        // stays.
        final String _query = "delete from CacheMessage where expireTime <?";
        return _query;
      }
    };
  }

  @Override
  public void put(CacheMessage cacheMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCacheMessage.insert(cacheMessage);
      // Without marking success, endTransaction in the finally block would roll the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOverdueMsg(long time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOverdueMsg.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, time);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, even when the delete throws, so the shared statement
      // is free for the next call.
      __preparedStmtOfDeleteOverdueMsg.release(_stmt);
    }
  }

  /**
   * Returns the single matching row, or null when none exists. msgId is the primary key, so at
   * most one row can match.
   */
  @Override
  public CacheMessage getMessage(String msgId) {
    final String _sql = "select * from CacheMessage where msgId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (msgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
      final CacheMessage _result;
      if(_cursor.moveToFirst()) {
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        final long _tmpExpireTime;
        _tmpExpireTime = _cursor.getLong(_cursorIndexOfExpireTime);
        _result = new CacheMessage(_tmpMsgId,_tmpExpireTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the query object to Room's pool, so it must not be touched after this.
      _statement.release();
    }
  }

  @Override
  public List<CacheMessage> selectAll() {
    final String _sql = "select * from CacheMessage";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
      // An empty table yields an empty list, never null.
      final List<CacheMessage> _result = new ArrayList<CacheMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CacheMessage _item;
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        final long _tmpExpireTime;
        _tmpExpireTime = _cursor.getLong(_cursorIndexOfExpireTime);
        _item = new CacheMessage(_tmpMsgId,_tmpExpireTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
