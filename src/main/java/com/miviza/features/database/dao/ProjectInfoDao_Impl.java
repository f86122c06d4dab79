/*
 * Converts ProjectInfo objects to rows of the ProjectInfo table and back. Writes go through three
 * adapters built once in the constructor, an abort-on-conflict insert, a replace-on-conflict
 * insert and a delete by id, each run inside a transaction opened by the public method. Reads
 * build a RoomSQLiteQuery, bind its arguments and pass it to the private query helper, which turns
 * every cursor row into a ProjectInfo with the same converter instances that bindProjectInfo uses
 * when writing. getById reuses that helper and keeps the first row.
 */
package com.miviza.features.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.miviza.api.project.ProjectInfo;
import com.miviza.api.project.ProjectType;
import com.miviza.features.database.DateConverter;
import com.miviza.features.database.ProjectTypeConverter;
import com.miviza.features.database.StringListConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The table `ProjectInfo` keeps the uid in the column `id`, as the DAO's queries name it. The
 * tags, the dates and the type go through the database's type converters. These methods are not
 * suspending, so they run on the caller's thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProjectInfoDao_Impl implements ProjectInfoDao {
  // All adapters, transactions and queries of this DAO go through this one database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProjectInfo> __insertionAdapterOfProjectInfo;

  // One instance of each converter serves both directions: bindProjectInfo converts values for
  // writing and query converts them back.
  private final StringListConverter __stringListConverter = new StringListConverter();

  private final DateConverter __dateConverter = new DateConverter();

  private final ProjectTypeConverter __projectTypeConverter = new ProjectTypeConverter();

  private final EntityInsertionAdapter<ProjectInfo> __insertionAdapterOfProjectInfo_1;

  private final EntityDeletionOrUpdateAdapter<ProjectInfo> __deletionAdapterOfProjectInfo;

  public ProjectInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Backs insertAll(): a row whose id is already stored makes the whole call fail.
    this.__insertionAdapterOfProjectInfo = new EntityInsertionAdapter<ProjectInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `ProjectInfo` (`id`,`type`,`name`,`description`,`tags`,`createdDate`,`updatedDate`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectInfo value) {
        bindProjectInfo(stmt, value);
      }
    };
    // Backs insert(): a row with the same id is replaced.
    this.__insertionAdapterOfProjectInfo_1 = new EntityInsertionAdapter<ProjectInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ProjectInfo` (`id`,`type`,`name`,`description`,`tags`,`createdDate`,`updatedDate`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectInfo value) {
        bindProjectInfo(stmt, value);
      }
    };
    // Backs delete(). Only the id decides which row goes.
    this.__deletionAdapterOfProjectInfo = new EntityDeletionOrUpdateAdapter<ProjectInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ProjectInfo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectInfo value) {
        stmt.bindLong(1, value.getUid());
      }
    };
  }

  /**
   * Binds the seven columns in the order the insert queries list them.
   */
  private void bindProjectInfo(SupportSQLiteStatement stmt, ProjectInfo value) {
    // Statement indices are 1-based, so index 1 is the first placeholder, `id`.
    stmt.bindLong(1, value.getUid());
    // The type is stored as the text toName gives, and query turns it back with toProjectType.
    stmt.bindString(2, __projectTypeConverter.toName(value.getType()));
    stmt.bindString(3, value.getName());
    stmt.bindString(4, value.getDescription());
    // The whole tag list goes into one TEXT column, and toStringList in query rebuilds the list
    // from it.
    stmt.bindString(5, __stringListConverter.toString(value.getTags()));
    // Dates are stored as INTEGER values from toTime and read back with toDate.
    stmt.bindLong(6, __dateConverter.toTime(value.getCreatedDate()));
    stmt.bindLong(7, __dateConverter.toTime(value.getUpdatedDate()));
  }

  @Override
  public void insertAll(final ProjectInfo... projectInfos) {
    // Guards against calling this blocking method from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // One transaction for all rows: for insertAll(a, b) where b's id is already stored, the insert
    // throws on b, setTransactionSuccessful is skipped, and endTransaction rolls back a as well.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProjectInfo.insert(projectInfos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ProjectInfo projectInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // REPLACE overwrites the stored row with the same id, so every column takes its value from
      // projectInfo.
      __insertionAdapterOfProjectInfo_1.insert(projectInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ProjectInfo projectInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A projectInfo whose id matches no row deletes nothing and raises no error.
      __deletionAdapterOfProjectInfo.handle(projectInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ProjectInfo> getAll() {
    final String _sql = "SELECT * FROM ProjectInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return query(_statement);
  }

  @Override
  public List<ProjectInfo> getByIds(final long[] ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ProjectInfo WHERE id IN (");
    final int _inputSize = ids.length;
    // For ids [3, 7] the SQL becomes `... WHERE id IN (?,?)` with 3 bound at index 1 and 7 at
    // index 2; the rows come back in no order tied to ids, and a repeated id yields its row once.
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
    return query(_statement);
  }

  @Override
  public List<ProjectInfo> findByName(final String name) {
    // LIKE lets % and _ in name act as wildcards and, in SQLite, matches ASCII letters without
    // regard to case; LIMIT 1 keeps at most one row even when several match.
    final String _sql = "SELECT * FROM ProjectInfo WHERE name LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      // A null name compares as NULL under LIKE, so the list comes back empty.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return query(_statement);
  }

  /**
   * Returns null when no row has the id.
   */
  @Override
  public ProjectInfo getById(final long id) {
    final String _sql = "SELECT * FROM ProjectInfo WHERE id is ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final List<ProjectInfo> _result = query(_statement);
    // The id is the primary key, so at most one row can match.
    return _result.isEmpty() ? null : _result.get(0);
  }

  /**
   * Runs the query and reads every row; the cursor is closed and the statement released
   * afterwards, also when reading throws.
   */
  private List<ProjectInfo> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so a running read cannot be interrupted from here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up once by name before the loop and throw if a column is
      // missing; `id` feeds the uid.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
      // The row count sizes the list up front so it does not grow while filling.
      final List<ProjectInfo> _result = new ArrayList<ProjectInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final ProjectType _tmpType = __projectTypeConverter.toProjectType(_cursor.getString(_cursorIndexOfType));
        final String _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final List<String> _tmpTags = __stringListConverter.toStringList(_cursor.getString(_cursorIndexOfTags));
        final Date _tmpCreatedDate = __dateConverter.toDate(_cursor.getLong(_cursorIndexOfCreatedDate));
        final Date _tmpUpdatedDate = __dateConverter.toDate(_cursor.getLong(_cursorIndexOfUpdatedDate));
        _result.add(new ProjectInfo(_tmpUid, _tmpType, _tmpName, _tmpDescription, _tmpTags, _tmpCreatedDate, _tmpUpdatedDate));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The converters are built here, not provided to the database builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
