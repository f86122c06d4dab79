/*
 * Stores UserInfo objects in the UserInfo table through suspending calls built on
 * CoroutinesRoom.execute. Inserts go through write with one of two adapters, abort-on-conflict for
 * insertAll and replace-on-conflict for insert, and delete uses the id-only delete adapter, each
 * inside a transaction on Room's transaction executor. getAll and getByIds pass their bound
 * statement to query, and getById runs its own Callable; both paths end in read, the one place
 * that turns cursor rows into UserInfo objects.
 */
package com.miviza.features.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.miviza.model.user.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The table `UserInfo` has the primary key `id` and the booleans as INTEGER columns holding 0 or
 * 1. Every method suspends and runs on Room's executors.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserInfoDao_Impl implements UserInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserInfo> __insertionAdapterOfUserInfo;

  private final EntityInsertionAdapter<UserInfo> __insertionAdapterOfUserInfo_1;

  private final EntityDeletionOrUpdateAdapter<UserInfo> __deletionAdapterOfUserInfo;

  public UserInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Backs insertAll(): an id that is already stored makes the whole call fail.
    this.__insertionAdapterOfUserInfo = new EntityInsertionAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `UserInfo` (`id`,`eulaAccepted`,`adsEnabled`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        bindUserInfo(stmt, value);
      }
    };
    // Backs insert(): the row with the same id is replaced.
    this.__insertionAdapterOfUserInfo_1 = new EntityInsertionAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UserInfo` (`id`,`eulaAccepted`,`adsEnabled`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        bindUserInfo(stmt, value);
      }
    };
    // Backs delete(): only the id picks the row, and an id that is not stored deletes nothing.
    this.__deletionAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UserInfo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  // Binds the three columns in the order both insert queries list them; for eulaAccepted true and
  // adsEnabled false the row gets (id, 1, 0).
  private void bindUserInfo(SupportSQLiteStatement stmt, UserInfo value) {
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getEulaAccepted() ? 1 : 0);
    stmt.bindLong(3, value.getAdsEnabled() ? 1 : 0);
  }

  // The returned Object is either the finished result or the coroutine suspension marker, as the
  // Continuation parameter implies.
  @Override
  public Object insert(final UserInfo userInfo, Continuation<? super Unit> continuation) {
    // Wrapping the object in a one-element array lets insert share write with insertAll while
    // using the replacing adapter.
    return write(__insertionAdapterOfUserInfo_1, new UserInfo[] {userInfo}, continuation);
  }

  @Override
  public Object insertAll(final UserInfo[] userInfos, Continuation<? super Unit> continuation) {
    // insertAll(a, b) with b's id already stored aborts on b and rolls back a too.
    return write(__insertionAdapterOfUserInfo, userInfos, continuation);
  }

  /**
   * Writes the rows in one transaction: if one fails, none of them is committed.
   */
  private Object write(final EntityInsertionAdapter<UserInfo> adapter, final UserInfo[] userInfos,
      Continuation<? super Unit> continuation) {
    // true runs the Callable on Room's transaction executor; the transaction itself is still
    // opened inside the Callable.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          adapter.insert(userInfos);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same pattern as write, with the delete adapter in place of an insert adapter.
  @Override
  public Object delete(final UserInfo userInfo, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfUserInfo.handle(userInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(Continuation<? super List<UserInfo>> continuation) {
    // SELECT * relies on read finding each column by name, so a column missing from the table
    // makes read throw.
    final String _sql = "SELECT * FROM UserInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return query(_statement, continuation);
  }

  @Override
  public Object getByIds(final long[] ids, Continuation<? super List<UserInfo>> continuation) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM UserInfo WHERE id IN (");
    final int _inputSize = ids.length;
    // For ids [3, 7] the SQL becomes `... WHERE id IN (?,?)` with 3 and 7 bound at indices 1 and
    // 2; a repeated id still yields its row once.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (long _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    return query(_statement, continuation);
  }

  /**
   * Gives null when no row has the id.
   */
  @Override
  public Object getById(final long id, Continuation<? super UserInfo> continuation) {
    final String _sql = "SELECT * FROM UserInfo WHERE id is ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Cancelling the calling coroutine cancels this signal, which interrupts the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction, so the read runs on Room's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserInfo>() {
      @Override
      public UserInfo call() throws Exception {
        final List<UserInfo> _result = read(_statement);
        // The id is the primary key, so the list holds at most one row.
        return _result.isEmpty() ? null : _result.get(0);
      }
    }, continuation);
  }

  private Object query(final RoomSQLiteQuery _statement,
      Continuation<? super List<UserInfo>> continuation) {
    // Each call creates its own signal, so cancelling one read does not touch another.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserInfo>>() {
      @Override
      public List<UserInfo> call() throws Exception {
        return read(_statement);
      }
    }, continuation);
  }

  /**
   * Reads every row; the cursor is closed and the statement released afterwards, also when
   * reading throws. Any nonzero stored value reads back as true.
   */
  private List<UserInfo> read(final RoomSQLiteQuery _statement) {
    // The statement is released inside read, so it must not be bound or run again once a Callable
    // has used it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEulaAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "eulaAccepted");
      final int _cursorIndexOfAdsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "adsEnabled");
      final List<UserInfo> _result = new ArrayList<UserInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        final boolean _tmpEulaAccepted = _cursor.getInt(_cursorIndexOfEulaAccepted) != 0;
        final boolean _tmpAdsEnabled = _cursor.getInt(_cursorIndexOfAdsEnabled) != 0;
        _result.add(new UserInfo(_tmpId, _tmpEulaAccepted, _tmpAdsEnabled));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getUserInfo(Continuation<? super UserInfo> continuation) {
    // Delegates to the interface's default implementation.
    return UserInfoDao.DefaultImpls.getUserInfo(this, continuation);
  }

  // Empty: every column maps straight to a long or a boolean, so no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
