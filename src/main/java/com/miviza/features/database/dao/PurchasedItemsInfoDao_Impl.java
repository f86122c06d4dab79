/*
 * Stores and reads PurchasedItemsInfo records in the purchased_items_info table, exposing each DAO
 * operation as a suspending call that takes a Kotlin Continuation and returns Object. The
 * constructor builds two adapters once, holding the write SQL. One binds all 27 columns for an
 * insert-or-replace, and the other binds only uid for a delete; insert, insertAll and delete run
 * them inside an explicit transaction on the shared RoomDatabase. The three readers each build a
 * pooled RoomSQLiteQuery on the caller's thread, then run it in a Callable, resolve column indexes
 * by name, turn each integer flag column back into a boolean, and close the cursor and release the
 * query in a finally block. Beyond the database handle and the two adapters, the class keeps no
 * mutable state of its own.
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

import com.miviza.features.store.model.PurchasedItemsInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The class is final and holds only immutable references, so one instance can serve every
 * coroutine that shares the same RoomDatabase.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PurchasedItemsInfoDao_Impl implements PurchasedItemsInfoDao {
  // Shared database handle used by both adapters and every query; all transactions and cursors in
  // this class are opened against it.
  private final RoomDatabase __db;

  // Holds the insert-or-replace SQL and the 27-value bind logic; insert and insertAll both reuse
  // it, so changing a column here changes both write paths.
  private final EntityInsertionAdapter<PurchasedItemsInfo> __insertionAdapterOfPurchasedItemsInfo;

  // Holds the delete-by-uid SQL; delete is its only user, and it reads nothing from an entity
  // except the uid.
  private final EntityDeletionOrUpdateAdapter<PurchasedItemsInfo> __deletionAdapterOfPurchasedItemsInfo;

  // Both adapters receive the same database, so their statements are compiled against it and run
  // inside the transactions opened by the write methods.
  public PurchasedItemsInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPurchasedItemsInfo = new EntityInsertionAdapter<PurchasedItemsInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that breaks a PRIMARY KEY or UNIQUE constraint replaces the
        // existing row instead of failing, so insert also serves as an update. The 27 placeholders
        // are positional and follow the column list left to right, so bind must fill positions 1
        // to 27 in exactly this order.
        return "INSERT OR REPLACE INTO `purchased_items_info` (`uid`,`ads_disabled`,`applet_shortcut_links_enabled`,`project_import_and_export_enabled`,`mqtt_extension`,`google_assistant_extension`,`ifttt_extension`,`flx_feature_0`,`flx_feature_1`,`flx_feature_2`,`flx_feature_3`,`flx_feature_4`,`flx_feature_5`,`flx_feature_6`,`flx_feature_7`,`flx_feature_8`,`flx_feature_9`,`flx_extension_0`,`flx_extension_1`,`flx_extension_2`,`flx_extension_3`,`flx_extension_4`,`flx_extension_5`,`flx_extension_6`,`flx_extension_7`,`flx_extension_8`,`flx_extension_9`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PurchasedItemsInfo value) {
        // Position 1 is the first listed column, uid, bound as a 64-bit integer straight from the
        // entity.
        stmt.bindLong(1, value.getUid());
        final int _tmp;
        // SQLite has no boolean storage class, so each flag is written as an integer: true becomes
        // 1 and false becomes 0. For example, adsDisabled set to true puts 1 at position 2.
        _tmp = value.getAdsDisabled() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getAppletShortcutLinksEnabled() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getProjectImportAndExportEnabled() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getMqttExtensionEnabled() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getGoogleAssistantExtensionEnabled() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getIftttExtensionEnabled() ? 1 : 0;
        stmt.bindLong(7, _tmp_5);
        final int _tmp_6;
        // Positions 8 to 17 carry flx_feature_0 to flx_feature_9, so feature n goes to position 8
        // + n; for example, feature 3 lands at 11.
        _tmp_6 = value.getFlxFeature0Enabled() ? 1 : 0;
        stmt.bindLong(8, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getFlxFeature1Enabled() ? 1 : 0;
        stmt.bindLong(9, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getFlxFeature2Enabled() ? 1 : 0;
        stmt.bindLong(10, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getFlxFeature3Enabled() ? 1 : 0;
        stmt.bindLong(11, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.getFlxFeature4Enabled() ? 1 : 0;
        stmt.bindLong(12, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.getFlxFeature5Enabled() ? 1 : 0;
        stmt.bindLong(13, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.getFlxFeature6Enabled() ? 1 : 0;
        stmt.bindLong(14, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.getFlxFeature7Enabled() ? 1 : 0;
        stmt.bindLong(15, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.getFlxFeature8Enabled() ? 1 : 0;
        stmt.bindLong(16, _tmp_14);
        final int _tmp_15;
        _tmp_15 = value.getFlxFeature9Enabled() ? 1 : 0;
        stmt.bindLong(17, _tmp_15);
        final int _tmp_16;
        // Positions 18 to 27 carry flx_extension_0 to flx_extension_9, so extension n goes to
        // position 18 + n, and extension 9 fills the last placeholder at 27.
        _tmp_16 = value.getFlxExtension0Enabled() ? 1 : 0;
        stmt.bindLong(18, _tmp_16);
        final int _tmp_17;
        _tmp_17 = value.getFlxExtension1Enabled() ? 1 : 0;
        stmt.bindLong(19, _tmp_17);
        final int _tmp_18;
        _tmp_18 = value.getFlxExtension2Enabled() ? 1 : 0;
        stmt.bindLong(20, _tmp_18);
        final int _tmp_19;
        _tmp_19 = value.getFlxExtension3Enabled() ? 1 : 0;
        stmt.bindLong(21, _tmp_19);
        final int _tmp_20;
        _tmp_20 = value.getFlxExtension4Enabled() ? 1 : 0;
        stmt.bindLong(22, _tmp_20);
        final int _tmp_21;
        _tmp_21 = value.getFlxExtension5Enabled() ? 1 : 0;
        stmt.bindLong(23, _tmp_21);
        final int _tmp_22;
        _tmp_22 = value.getFlxExtension6Enabled() ? 1 : 0;
        stmt.bindLong(24, _tmp_22);
        final int _tmp_23;
        _tmp_23 = value.getFlxExtension7Enabled() ? 1 : 0;
        stmt.bindLong(25, _tmp_23);
        final int _tmp_24;
        _tmp_24 = value.getFlxExtension8Enabled() ? 1 : 0;
        stmt.bindLong(26, _tmp_24);
        final int _tmp_25;
        _tmp_25 = value.getFlxExtension9Enabled() ? 1 : 0;
        stmt.bindLong(27, _tmp_25);
      }
    };
    // Only uid is bound, so the row removed is chosen by uid alone; the flag values of the object
    // passed to delete are never read or compared.
    this.__deletionAdapterOfPurchasedItemsInfo = new EntityDeletionOrUpdateAdapter<PurchasedItemsInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `purchased_items_info` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PurchasedItemsInfo value) {
        // The single placeholder in the DELETE takes the entity's uid; if no row has that uid, the
        // statement affects zero rows and raises no error.
        stmt.bindLong(1, value.getUid());
      }
    };
  }

  // Suspends until the row is written and then resumes with Unit; the object is read only inside
  // the Callable, when the adapter binds it.
  @Override
  public Object insert(final PurchasedItemsInfo purchasedItemsInfo,
      Continuation<? super Unit> continuation) {
    // The true flag tells CoroutinesRoom.execute that the block writes inside a transaction, so
    // Room runs it on its transaction executor and resumes the continuation with the block's
    // return value.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // An explicit transaction wraps the single insert, so the write is committed or rolled
        // back as one step.
        __db.beginTransaction();
        try {
          // The adapter binds every column of the object through bind above and then executes the
          // insert.
          __insertionAdapterOfPurchasedItemsInfo.insert(purchasedItemsInfo);
          // This line is reached only if the insert did not throw, so a failed insert leaves the
          // transaction unmarked and it is rolled back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // The transaction ends in finally on every path, either committing after
          // setTransactionSuccessful or rolling back after an exception.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Writes every element of the array as one all-or-nothing unit; an empty array commits a
  // transaction with no changes.
  @Override
  public Object insertAll(final PurchasedItemsInfo[] purchasedItemInfos,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter inserts the elements one at a time in array order through the same
          // statement. If two elements conflict on a unique key, the later one replaces the
          // earlier. If any insert throws, the rows already written from this array are rolled
          // back with the rest.
          __insertionAdapterOfPurchasedItemsInfo.insert(purchasedItemInfos);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspends until the delete has run and then resumes with Unit; only the uid of the object
  // passed in takes part.
  @Override
  public Object delete(final PurchasedItemsInfo purchasedItemsInfo,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the uid and executes the DELETE; the count of affected rows it returns is
          // discarded, so deleting a missing row completes normally.
          __deletionAdapterOfPurchasedItemsInfo.handle(purchasedItemsInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Resumes with every row of the table as a new list, which is empty rather than null when the
  // table has no rows.
  @Override
  public Object getAll(Continuation<? super List<PurchasedItemsInfo>> continuation) {
    // There is no ORDER BY clause, so callers must not rely on the order of rows in the returned
    // list.
    final String _sql = "SELECT * FROM purchased_items_info";
    // Zero bind arguments are requested because the SQL has no placeholders; the query object
    // comes from a shared pool and must be released once the cursor is done, which the finally
    // block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is handed to execute, which cancels it if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read outside an explicit transaction, on Room's query executor
    // rather than the transaction executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PurchasedItemsInfo>>() {
      @Override
      public List<PurchasedItemsInfo> call() throws Exception {
        // The cursor stays open across the whole mapping loop and is closed only in the finally
        // block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up once by name before the loop, so the mapping does not
          // depend on the column order SELECT * returns. A column missing from the result throws
          // before any row is read.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfAdsDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ads_disabled");
          final int _cursorIndexOfAppletShortcutLinksEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "applet_shortcut_links_enabled");
          final int _cursorIndexOfProjectImportAndExportEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "project_import_and_export_enabled");
          final int _cursorIndexOfMqttExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "mqtt_extension");
          final int _cursorIndexOfGoogleAssistantExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "google_assistant_extension");
          final int _cursorIndexOfIftttExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "ifttt_extension");
          final int _cursorIndexOfFlxFeature0 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_feature_0");
          final int _cursorIndexOfFlxFeature1 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_feature_1");
          final int _cursorIndexOfFlxFeature2 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_feature_2");
          final int _cursorIndexOfFlxFeature3 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_feature_3");
          final int _cursorIndexOfFlxFeature4 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_feature_4");
          final int _cursorIndexOfFlxFeature5 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_feature_5");
          final int _cursorIndexOfFlxFeature6 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_feature_6");
          final int _cursorIndexOfFlxFeature7 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_feature_7");
          final int _cursorIndexOfFlxFeature8 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_feature_8");
          final int _cursorIndexOfFlxFeature9 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_feature_9");
          final int _cursorIndexOfFlxExtension0 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_extension_0");
          final int _cursorIndexOfFlxExtension1 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_extension_1");
          final int _cursorIndexOfFlxExtension2 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_extension_2");
          final int _cursorIndexOfFlxExtension3 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_extension_3");
          final int _cursorIndexOfFlxExtension4 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_extension_4");
          final int _cursorIndexOfFlxExtension5 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_extension_5");
          final int _cursorIndexOfFlxExtension6 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_extension_6");
          final int _cursorIndexOfFlxExtension7 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_extension_7");
          final int _cursorIndexOfFlxExtension8 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_extension_8");
          final int _cursorIndexOfFlxExtension9 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_extension_9");
          // The list is presized to the cursor's row count, so adding rows never has to grow it.
          final List<PurchasedItemsInfo> _result = new ArrayList<PurchasedItemsInfo>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both advances and reports
          // whether a row exists; an empty result skips the loop entirely.
          while (_cursor.moveToNext()) {
            final PurchasedItemsInfo _item;
            final long _tmpUid;
            // uid is read as a long to match the 64-bit value bound with bindLong on insert.
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final boolean _tmpAdsDisabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAdsDisabled);
            // Any non-zero integer reads back as true and zero as false, so a stored 1 gives true
            // and a stored 0 gives false, mirroring the 1/0 written by bind.
            _tmpAdsDisabled = _tmp != 0;
            final boolean _tmpAppletShortcutLinksEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAppletShortcutLinksEnabled);
            _tmpAppletShortcutLinksEnabled = _tmp_1 != 0;
            final boolean _tmpProjectImportAndExportEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfProjectImportAndExportEnabled);
            _tmpProjectImportAndExportEnabled = _tmp_2 != 0;
            final boolean _tmpMqttExtensionEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMqttExtension);
            _tmpMqttExtensionEnabled = _tmp_3 != 0;
            final boolean _tmpGoogleAssistantExtensionEnabled;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfGoogleAssistantExtension);
            _tmpGoogleAssistantExtensionEnabled = _tmp_4 != 0;
            final boolean _tmpIftttExtensionEnabled;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIftttExtension);
            _tmpIftttExtensionEnabled = _tmp_5 != 0;
            final boolean _tmpFlxFeature0Enabled;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFlxFeature0);
            _tmpFlxFeature0Enabled = _tmp_6 != 0;
            final boolean _tmpFlxFeature1Enabled;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfFlxFeature1);
            _tmpFlxFeature1Enabled = _tmp_7 != 0;
            final boolean _tmpFlxFeature2Enabled;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfFlxFeature2);
            _tmpFlxFeature2Enabled = _tmp_8 != 0;
            final boolean _tmpFlxFeature3Enabled;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfFlxFeature3);
            _tmpFlxFeature3Enabled = _tmp_9 != 0;
            final boolean _tmpFlxFeature4Enabled;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfFlxFeature4);
            _tmpFlxFeature4Enabled = _tmp_10 != 0;
            final boolean _tmpFlxFeature5Enabled;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfFlxFeature5);
            _tmpFlxFeature5Enabled = _tmp_11 != 0;
            final boolean _tmpFlxFeature6Enabled;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfFlxFeature6);
            _tmpFlxFeature6Enabled = _tmp_12 != 0;
            final boolean _tmpFlxFeature7Enabled;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfFlxFeature7);
            _tmpFlxFeature7Enabled = _tmp_13 != 0;
            final boolean _tmpFlxFeature8Enabled;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfFlxFeature8);
            _tmpFlxFeature8Enabled = _tmp_14 != 0;
            final boolean _tmpFlxFeature9Enabled;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfFlxFeature9);
            _tmpFlxFeature9Enabled = _tmp_15 != 0;
            final boolean _tmpFlxExtension0Enabled;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfFlxExtension0);
            _tmpFlxExtension0Enabled = _tmp_16 != 0;
            final boolean _tmpFlxExtension1Enabled;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfFlxExtension1);
            _tmpFlxExtension1Enabled = _tmp_17 != 0;
            final boolean _tmpFlxExtension2Enabled;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfFlxExtension2);
            _tmpFlxExtension2Enabled = _tmp_18 != 0;
            final boolean _tmpFlxExtension3Enabled;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfFlxExtension3);
            _tmpFlxExtension3Enabled = _tmp_19 != 0;
            final boolean _tmpFlxExtension4Enabled;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfFlxExtension4);
            _tmpFlxExtension4Enabled = _tmp_20 != 0;
            final boolean _tmpFlxExtension5Enabled;
            final int _tmp_21;
            _tmp_21 = _cursor.getInt(_cursorIndexOfFlxExtension5);
            _tmpFlxExtension5Enabled = _tmp_21 != 0;
            final boolean _tmpFlxExtension6Enabled;
            final int _tmp_22;
            _tmp_22 = _cursor.getInt(_cursorIndexOfFlxExtension6);
            _tmpFlxExtension6Enabled = _tmp_22 != 0;
            final boolean _tmpFlxExtension7Enabled;
            final int _tmp_23;
            _tmp_23 = _cursor.getInt(_cursorIndexOfFlxExtension7);
            _tmpFlxExtension7Enabled = _tmp_23 != 0;
            final boolean _tmpFlxExtension8Enabled;
            final int _tmp_24;
            _tmp_24 = _cursor.getInt(_cursorIndexOfFlxExtension8);
            _tmpFlxExtension8Enabled = _tmp_24 != 0;
            final boolean _tmpFlxExtension9Enabled;
            final int _tmp_25;
            _tmp_25 = _cursor.getInt(_cursorIndexOfFlxExtension9);
            _tmpFlxExtension9Enabled = _tmp_25 != 0;
            // Arguments are positional: uid first, then the 26 flags in table column order. Two
            // swapped boolean arguments would still compile but would assign each value to the
            // wrong field, so this order must follow the PurchasedItemsInfo constructor.
            _item = new PurchasedItemsInfo(_tmpUid,_tmpAdsDisabled,_tmpAppletShortcutLinksEnabled,_tmpProjectImportAndExportEnabled,_tmpMqttExtensionEnabled,_tmpGoogleAssistantExtensionEnabled,_tmpIftttExtensionEnabled,_tmpFlxFeature0Enabled,_tmpFlxFeature1Enabled,_tmpFlxFeature2Enabled,_tmpFlxFeature3Enabled,_tmpFlxFeature4Enabled,_tmpFlxFeature5Enabled,_tmpFlxFeature6Enabled,_tmpFlxFeature7Enabled,_tmpFlxFeature8Enabled,_tmpFlxFeature9Enabled,_tmpFlxExtension0Enabled,_tmpFlxExtension1Enabled,_tmpFlxExtension2Enabled,_tmpFlxExtension3Enabled,_tmpFlxExtension4Enabled,_tmpFlxExtension5Enabled,_tmpFlxExtension6Enabled,_tmpFlxExtension7Enabled,_tmpFlxExtension8Enabled,_tmpFlxExtension9Enabled);
            _result.add(_item);
          }
          // The returned list holds one new object per row, built fresh on every call.
          return _result;
        } finally {
          // Closing in finally frees the cursor even if a column read or constructor call throws
          // partway through the rows.
          _cursor.close();
          // The pooled query is returned here and must not be touched afterward; because it is
          // acquired inside getAll, each call works on its own instance.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Resumes with the rows whose uid appears in the array, in no guaranteed order. A uid with no
  // row is simply absent, and a uid repeated in the array still yields its row only once, because
  // IN matches each row at most once.
  @Override
  public Object getByIds(final long[] uids,
      Continuation<? super List<PurchasedItemsInfo>> continuation) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL text is built on the caller's thread before execute is called, because the number of
    // placeholders depends on the array length.
    _stringBuilder.append("SELECT * FROM purchased_items_info WHERE uid IN (");
    final int _inputSize = uids.length;
    // One comma-separated placeholder is appended per element. For example, uids {4, 7, 9} produce
    // IN (?,?,?); an empty array produces IN (), which SQLite accepts and which matches no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the array length and must match the placeholders just appended. A
    // very large array can exceed SQLite's limit on host parameters and make the query fail.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Values are bound in array order from index 1, so for {4, 7, 9}, 4 goes to 1, 7 to 2 and 9 to
    // 3. The array is fully read here, so changing it after the call returns does not change the
    // query.
    for (long _item : uids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The cancellation signal is passed to execute so a cancelled caller cancels it, as in getAll.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PurchasedItemsInfo>>() {
      @Override
      public List<PurchasedItemsInfo> call() throws Exception {
        // The cursor holds only rows whose uid matched, and it stays open until the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Name-based index lookup, as in getAll, so a schema missing any of these columns fails
          // here with an exception.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfAdsDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ads_disabled");
          final int _cursorIndexOfAppletShortcutLinksEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "applet_shortcut_links_enabled");
          final int _cursorIndexOfProjectImportAndExportEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "project_import_and_export_enabled");
          final int _cursorIndexOfMqttExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "mqtt_extension");
          final int _cursorIndexOfGoogleAssistantExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "google_assistant_extension");
          final int _cursorIndexOfIftttExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "ifttt_extension");
          final int _cursorIndexOfFlxFeature0 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_feature_0");
          final int _cursorIndexOfFlxFeature1 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_feature_1");
          final int _cursorIndexOfFlxFeature2 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_feature_2");
          final int _cursorIndexOfFlxFeature3 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_feature_3");
          final int _cursorIndexOfFlxFeature4 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_feature_4");
          final int _cursorIndexOfFlxFeature5 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_feature_5");
          final int _cursorIndexOfFlxFeature6 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_feature_6");
          final int _cursorIndexOfFlxFeature7 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_feature_7");
          final int _cursorIndexOfFlxFeature8 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_feature_8");
          final int _cursorIndexOfFlxFeature9 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_feature_9");
          final int _cursorIndexOfFlxExtension0 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_extension_0");
          final int _cursorIndexOfFlxExtension1 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_extension_1");
          final int _cursorIndexOfFlxExtension2 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_extension_2");
          final int _cursorIndexOfFlxExtension3 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_extension_3");
          final int _cursorIndexOfFlxExtension4 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_extension_4");
          final int _cursorIndexOfFlxExtension5 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_extension_5");
          final int _cursorIndexOfFlxExtension6 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_extension_6");
          final int _cursorIndexOfFlxExtension7 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_extension_7");
          final int _cursorIndexOfFlxExtension8 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_extension_8");
          final int _cursorIndexOfFlxExtension9 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_extension_9");
          // The capacity comes from the matched row count, which is at most the number of distinct
          // uids passed in.
          final List<PurchasedItemsInfo> _result = new ArrayList<PurchasedItemsInfo>(_cursor.getCount());
          // Each matched row yields one object; rows come back in the order SQLite returns them,
          // not in the order of the uids array.
          while (_cursor.moveToNext()) {
            final PurchasedItemsInfo _item_1;
            final long _tmpUid;
            // The 64-bit uid is read back unchanged from the row.
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final boolean _tmpAdsDisabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAdsDisabled);
            // Non-zero means true, so a stored flag of 1 becomes true, exactly as in getAll.
            _tmpAdsDisabled = _tmp != 0;
            final boolean _tmpAppletShortcutLinksEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAppletShortcutLinksEnabled);
            _tmpAppletShortcutLinksEnabled = _tmp_1 != 0;
            final boolean _tmpProjectImportAndExportEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfProjectImportAndExportEnabled);
            _tmpProjectImportAndExportEnabled = _tmp_2 != 0;
            final boolean _tmpMqttExtensionEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMqttExtension);
            _tmpMqttExtensionEnabled = _tmp_3 != 0;
            final boolean _tmpGoogleAssistantExtensionEnabled;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfGoogleAssistantExtension);
            _tmpGoogleAssistantExtensionEnabled = _tmp_4 != 0;
            final boolean _tmpIftttExtensionEnabled;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIftttExtension);
            _tmpIftttExtensionEnabled = _tmp_5 != 0;
            final boolean _tmpFlxFeature0Enabled;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFlxFeature0);
            _tmpFlxFeature0Enabled = _tmp_6 != 0;
            final boolean _tmpFlxFeature1Enabled;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfFlxFeature1);
            _tmpFlxFeature1Enabled = _tmp_7 != 0;
            final boolean _tmpFlxFeature2Enabled;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfFlxFeature2);
            _tmpFlxFeature2Enabled = _tmp_8 != 0;
            final boolean _tmpFlxFeature3Enabled;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfFlxFeature3);
            _tmpFlxFeature3Enabled = _tmp_9 != 0;
            final boolean _tmpFlxFeature4Enabled;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfFlxFeature4);
            _tmpFlxFeature4Enabled = _tmp_10 != 0;
            final boolean _tmpFlxFeature5Enabled;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfFlxFeature5);
            _tmpFlxFeature5Enabled = _tmp_11 != 0;
            final boolean _tmpFlxFeature6Enabled;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfFlxFeature6);
            _tmpFlxFeature6Enabled = _tmp_12 != 0;
            final boolean _tmpFlxFeature7Enabled;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfFlxFeature7);
            _tmpFlxFeature7Enabled = _tmp_13 != 0;
            final boolean _tmpFlxFeature8Enabled;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfFlxFeature8);
            _tmpFlxFeature8Enabled = _tmp_14 != 0;
            final boolean _tmpFlxFeature9Enabled;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfFlxFeature9);
            _tmpFlxFeature9Enabled = _tmp_15 != 0;
            final boolean _tmpFlxExtension0Enabled;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfFlxExtension0);
            _tmpFlxExtension0Enabled = _tmp_16 != 0;
            final boolean _tmpFlxExtension1Enabled;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfFlxExtension1);
            _tmpFlxExtension1Enabled = _tmp_17 != 0;
            final boolean _tmpFlxExtension2Enabled;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfFlxExtension2);
            _tmpFlxExtension2Enabled = _tmp_18 != 0;
            final boolean _tmpFlxExtension3Enabled;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfFlxExtension3);
            _tmpFlxExtension3Enabled = _tmp_19 != 0;
            final boolean _tmpFlxExtension4Enabled;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfFlxExtension4);
            _tmpFlxExtension4Enabled = _tmp_20 != 0;
            final boolean _tmpFlxExtension5Enabled;
            final int _tmp_21;
            _tmp_21 = _cursor.getInt(_cursorIndexOfFlxExtension5);
            _tmpFlxExtension5Enabled = _tmp_21 != 0;
            final boolean _tmpFlxExtension6Enabled;
            final int _tmp_22;
            _tmp_22 = _cursor.getInt(_cursorIndexOfFlxExtension6);
            _tmpFlxExtension6Enabled = _tmp_22 != 0;
            final boolean _tmpFlxExtension7Enabled;
            final int _tmp_23;
            _tmp_23 = _cursor.getInt(_cursorIndexOfFlxExtension7);
            _tmpFlxExtension7Enabled = _tmp_23 != 0;
            final boolean _tmpFlxExtension8Enabled;
            final int _tmp_24;
            _tmp_24 = _cursor.getInt(_cursorIndexOfFlxExtension8);
            _tmpFlxExtension8Enabled = _tmp_24 != 0;
            final boolean _tmpFlxExtension9Enabled;
            final int _tmp_25;
            _tmp_25 = _cursor.getInt(_cursorIndexOfFlxExtension9);
            _tmpFlxExtension9Enabled = _tmp_25 != 0;
            // The same positional constructor order as in getAll applies: uid, then the six named
            // flags, then the ten features and the ten extensions.
            _item_1 = new PurchasedItemsInfo(_tmpUid,_tmpAdsDisabled,_tmpAppletShortcutLinksEnabled,_tmpProjectImportAndExportEnabled,_tmpMqttExtensionEnabled,_tmpGoogleAssistantExtensionEnabled,_tmpIftttExtensionEnabled,_tmpFlxFeature0Enabled,_tmpFlxFeature1Enabled,_tmpFlxFeature2Enabled,_tmpFlxFeature3Enabled,_tmpFlxFeature4Enabled,_tmpFlxFeature5Enabled,_tmpFlxFeature6Enabled,_tmpFlxFeature7Enabled,_tmpFlxFeature8Enabled,_tmpFlxFeature9Enabled,_tmpFlxExtension0Enabled,_tmpFlxExtension1Enabled,_tmpFlxExtension2Enabled,_tmpFlxExtension3Enabled,_tmpFlxExtension4Enabled,_tmpFlxExtension5Enabled,_tmpFlxExtension6Enabled,_tmpFlxExtension7Enabled,_tmpFlxExtension8Enabled,_tmpFlxExtension9Enabled);
            _result.add(_item_1);
          }
          // With an empty array or no matching uids, this is an empty list, never null.
          return _result;
        } finally {
          // The cursor is closed and the pooled query released on both the normal and the
          // exception path.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Resumes with the matching row, or with null when no row has this uid.
  @Override
  public Object getById(final long uid, Continuation<? super PurchasedItemsInfo> continuation) {
    final String _sql = "SELECT * FROM purchased_items_info WHERE uid = ?";
    // The SQL text is fixed with exactly one placeholder, so one bind argument is requested from
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The uid is bound at index 1 before execute, on the caller's thread.
    _statement.bindLong(_argIndex, uid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PurchasedItemsInfo>() {
      @Override
      public PurchasedItemsInfo call() throws Exception {
        // The cursor holds at most the rows whose uid equals the bound value.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The index lookups happen before checking for a row, so a missing column throws even
          // when no row matches.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfAdsDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ads_disabled");
          final int _cursorIndexOfAppletShortcutLinksEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "applet_shortcut_links_enabled");
          final int _cursorIndexOfProjectImportAndExportEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "project_import_and_export_enabled");
          final int _cursorIndexOfMqttExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "mqtt_extension");
          final int _cursorIndexOfGoogleAssistantExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "google_assistant_extension");
          final int _cursorIndexOfIftttExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "ifttt_extension");
          final int _cursorIndexOfFlxFeature0 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_feature_0");
          final int _cursorIndexOfFlxFeature1 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_feature_1");
          final int _cursorIndexOfFlxFeature2 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_feature_2");
          final int _cursorIndexOfFlxFeature3 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_feature_3");
          final int _cursorIndexOfFlxFeature4 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_feature_4");
          final int _cursorIndexOfFlxFeature5 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_feature_5");
          final int _cursorIndexOfFlxFeature6 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_feature_6");
          final int _cursorIndexOfFlxFeature7 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_feature_7");
          final int _cursorIndexOfFlxFeature8 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_feature_8");
          final int _cursorIndexOfFlxFeature9 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_feature_9");
          final int _cursorIndexOfFlxExtension0 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_extension_0");
          final int _cursorIndexOfFlxExtension1 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_extension_1");
          final int _cursorIndexOfFlxExtension2 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_extension_2");
          final int _cursorIndexOfFlxExtension3 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_extension_3");
          final int _cursorIndexOfFlxExtension4 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_extension_4");
          final int _cursorIndexOfFlxExtension5 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_extension_5");
          final int _cursorIndexOfFlxExtension6 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_extension_6");
          final int _cursorIndexOfFlxExtension7 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_extension_7");
          final int _cursorIndexOfFlxExtension8 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_extension_8");
          final int _cursorIndexOfFlxExtension9 = CursorUtil.getColumnIndexOrThrow(_cursor, "flx_extension_9");
          // Declared final without a value so that each branch below must assign it exactly once.
          final PurchasedItemsInfo _result;
          // moveToFirst returns false on an empty cursor, which selects the null branch. When more
          // than one row matches, only the first row is read and the rest are ignored.
          if (_cursor.moveToFirst()) {
            final long _tmpUid;
            // The uid in the result comes from the stored row rather than from the argument,
            // though the WHERE clause makes them equal.
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final boolean _tmpAdsDisabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAdsDisabled);
            // A non-zero stored value maps to true, so a stored 0 maps to false.
            _tmpAdsDisabled = _tmp != 0;
            final boolean _tmpAppletShortcutLinksEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAppletShortcutLinksEnabled);
            _tmpAppletShortcutLinksEnabled = _tmp_1 != 0;
            final boolean _tmpProjectImportAndExportEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfProjectImportAndExportEnabled);
            _tmpProjectImportAndExportEnabled = _tmp_2 != 0;
            final boolean _tmpMqttExtensionEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMqttExtension);
            _tmpMqttExtensionEnabled = _tmp_3 != 0;
            final boolean _tmpGoogleAssistantExtensionEnabled;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfGoogleAssistantExtension);
            _tmpGoogleAssistantExtensionEnabled = _tmp_4 != 0;
            final boolean _tmpIftttExtensionEnabled;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIftttExtension);
            _tmpIftttExtensionEnabled = _tmp_5 != 0;
            final boolean _tmpFlxFeature0Enabled;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFlxFeature0);
            _tmpFlxFeature0Enabled = _tmp_6 != 0;
            final boolean _tmpFlxFeature1Enabled;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfFlxFeature1);
            _tmpFlxFeature1Enabled = _tmp_7 != 0;
            final boolean _tmpFlxFeature2Enabled;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfFlxFeature2);
            _tmpFlxFeature2Enabled = _tmp_8 != 0;
            final boolean _tmpFlxFeature3Enabled;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfFlxFeature3);
            _tmpFlxFeature3Enabled = _tmp_9 != 0;
            final boolean _tmpFlxFeature4Enabled;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfFlxFeature4);
            _tmpFlxFeature4Enabled = _tmp_10 != 0;
            final boolean _tmpFlxFeature5Enabled;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfFlxFeature5);
            _tmpFlxFeature5Enabled = _tmp_11 != 0;
            final boolean _tmpFlxFeature6Enabled;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfFlxFeature6);
            _tmpFlxFeature6Enabled = _tmp_12 != 0;
            final boolean _tmpFlxFeature7Enabled;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfFlxFeature7);
            _tmpFlxFeature7Enabled = _tmp_13 != 0;
            final boolean _tmpFlxFeature8Enabled;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfFlxFeature8);
            _tmpFlxFeature8Enabled = _tmp_14 != 0;
            final boolean _tmpFlxFeature9Enabled;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfFlxFeature9);
            _tmpFlxFeature9Enabled = _tmp_15 != 0;
            final boolean _tmpFlxExtension0Enabled;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfFlxExtension0);
            _tmpFlxExtension0Enabled = _tmp_16 != 0;
            final boolean _tmpFlxExtension1Enabled;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfFlxExtension1);
            _tmpFlxExtension1Enabled = _tmp_17 != 0;
            final boolean _tmpFlxExtension2Enabled;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfFlxExtension2);
            _tmpFlxExtension2Enabled = _tmp_18 != 0;
            final boolean _tmpFlxExtension3Enabled;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfFlxExtension3);
            _tmpFlxExtension3Enabled = _tmp_19 != 0;
            final boolean _tmpFlxExtension4Enabled;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfFlxExtension4);
            _tmpFlxExtension4Enabled = _tmp_20 != 0;
            final boolean _tmpFlxExtension5Enabled;
            final int _tmp_21;
            _tmp_21 = _cursor.getInt(_cursorIndexOfFlxExtension5);
            _tmpFlxExtension5Enabled = _tmp_21 != 0;
            final boolean _tmpFlxExtension6Enabled;
            final int _tmp_22;
            _tmp_22 = _cursor.getInt(_cursorIndexOfFlxExtension6);
            _tmpFlxExtension6Enabled = _tmp_22 != 0;
            final boolean _tmpFlxExtension7Enabled;
            final int _tmp_23;
            _tmp_23 = _cursor.getInt(_cursorIndexOfFlxExtension7);
            _tmpFlxExtension7Enabled = _tmp_23 != 0;
            final boolean _tmpFlxExtension8Enabled;
            final int _tmp_24;
            _tmp_24 = _cursor.getInt(_cursorIndexOfFlxExtension8);
            _tmpFlxExtension8Enabled = _tmp_24 != 0;
            final boolean _tmpFlxExtension9Enabled;
            final int _tmp_25;
            _tmp_25 = _cursor.getInt(_cursorIndexOfFlxExtension9);
            _tmpFlxExtension9Enabled = _tmp_25 != 0;
            // The constructor argument order matches getAll and getByIds; all three readers must
            // change together if a column is added.
            _result = new PurchasedItemsInfo(_tmpUid,_tmpAdsDisabled,_tmpAppletShortcutLinksEnabled,_tmpProjectImportAndExportEnabled,_tmpMqttExtensionEnabled,_tmpGoogleAssistantExtensionEnabled,_tmpIftttExtensionEnabled,_tmpFlxFeature0Enabled,_tmpFlxFeature1Enabled,_tmpFlxFeature2Enabled,_tmpFlxFeature3Enabled,_tmpFlxFeature4Enabled,_tmpFlxFeature5Enabled,_tmpFlxFeature6Enabled,_tmpFlxFeature7Enabled,_tmpFlxFeature8Enabled,_tmpFlxFeature9Enabled,_tmpFlxExtension0Enabled,_tmpFlxExtension1Enabled,_tmpFlxExtension2Enabled,_tmpFlxExtension3Enabled,_tmpFlxExtension4Enabled,_tmpFlxExtension5Enabled,_tmpFlxExtension6Enabled,_tmpFlxExtension7Enabled,_tmpFlxExtension8Enabled,_tmpFlxExtension9Enabled);
          } else {
            // A null result is how a missing uid reaches the caller; no exception is thrown for
            // it.
            _result = null;
          }
          return _result;
        } finally {
          // Cleanup runs whether a row was found, none was found, or a read failed.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // No SQL runs here directly; this instance and the continuation are passed unchanged to the
  // static DefaultImpls helper, so both the result and the suspension come from that helper.
  @Override
  public Object getPurchasedItemsInfo(Continuation<? super PurchasedItemsInfo> continuation) {
    // Delegates to the interface's default implementation.
    return PurchasedItemsInfoDao.DefaultImpls.getPurchasedItemsInfo(this, continuation);
  }

  // The list is empty because no column needs a type converter: uid maps straight to a long, and
  // every flag is a boolean stored as a plain integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
