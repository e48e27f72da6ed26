package jp.co.valvilio.ichiba.framework.api.database.notification.push;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room access to the push_notification table, written by hand in the shape of the checked-in
 * SearchHistoryDao_Impl. Every column but id may be null; a row that repeats the unique index of
 * a stored one is skipped on insert.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PushNotificationDao_Impl implements PushNotificationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PushNotification> __insertionAdapterOfPushNotification;

  private final SharedSQLiteStatement __preparedStmtOfDeletePushNotificationBeforeTime;

  public PushNotificationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPushNotification = new EntityInsertionAdapter<PushNotification>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `push_notification` (`id`,`title`,`caption`,`org_date`,`endtime`,`shop_id`,`item_id`,`image_url`,`message_url`,`notification_id`,`sid`,`rat_key`,`rid`,`variant_id`,`channel`,`action`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PushNotification entity) {
        statement.bindLong(1, entity.getId());
        bindString(statement, 2, entity.getTitle());
        bindString(statement, 3, entity.getCaption());
        bindLong(statement, 4, entity.getOrgDate());
        bindLong(statement, 5, entity.getEndTime());
        bindLong(statement, 6, entity.getShopId());
        bindLong(statement, 7, entity.getItemId());
        bindString(statement, 8, entity.getImageUrl());
        bindString(statement, 9, entity.getMessageUrl());
        bindLong(statement, 10, entity.getNotificationId());
        bindLong(statement, 11, entity.getSid());
        bindString(statement, 12, entity.getRatKey());
        bindString(statement, 13, entity.getRid());
        bindString(statement, 14, entity.getVariantId());
        bindString(statement, 15, entity.get_channel());
        if (entity.get_action() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.get_action());
        }
      }
    };
    this.__preparedStmtOfDeletePushNotificationBeforeTime = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM push_notification WHERE endTime <= ?";
        return _query;
      }
    };
  }

  private static void bindString(final SupportSQLiteStatement statement, final int index,
      @Nullable final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  private static void bindLong(final SupportSQLiteStatement statement, final int index,
      @Nullable final Long value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindLong(index, value);
    }
  }

  @Override
  public void insertPushNotification(final PushNotification notification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPushNotification.insert(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePushNotificationBeforeTime(final long time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePushNotificationBeforeTime.acquire();
    _stmt.bindLong(1, time);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeletePushNotificationBeforeTime.release(_stmt);
    }
  }

  @Override
  public PushNotification getPushNotificationById(final int id) {
    final String _sql = "SELECT * FROM push_notification WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? readRow(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PushNotification> getPushNotifications() {
    final String _sql = "SELECT * FROM push_notification";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PushNotification> _result = new ArrayList<PushNotification>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readRow(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds one PushNotification from the cursor's current row, reading the columns by name.
   */
  private static PushNotification readRow(final Cursor _cursor) {
    return new PushNotification(
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
        getString(_cursor, "title"),
        getString(_cursor, "caption"),
        getLong(_cursor, "org_date"),
        getLong(_cursor, "endtime"),
        getLong(_cursor, "shop_id"),
        getLong(_cursor, "item_id"),
        getString(_cursor, "image_url"),
        getString(_cursor, "message_url"),
        getLong(_cursor, "notification_id"),
        getLong(_cursor, "sid"),
        getString(_cursor, "rat_key"),
        getString(_cursor, "rid"),
        getString(_cursor, "variant_id"),
        getString(_cursor, "channel"),
        _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "action"))
            ? null : _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "action")));
  }

  @Nullable
  private static String getString(final Cursor _cursor, final String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(_cursor, column);
    return _cursor.isNull(_index) ? null : _cursor.getString(_index);
  }

  @Nullable
  private static Long getLong(final Cursor _cursor, final String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(_cursor, column);
    return _cursor.isNull(_index) ? null : _cursor.getLong(_index);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
