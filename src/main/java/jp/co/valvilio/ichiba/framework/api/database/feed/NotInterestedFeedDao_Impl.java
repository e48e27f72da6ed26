package jp.co.valvilio.ichiba.framework.api.database.feed;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room access to the not_interested_feed table, written by hand in the shape of the checked-in
 * SearchHistoryDao_Impl. The suspend methods run on Room's query executor, each write in its own
 * transaction, and the id query is a Flow that emits again whenever the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotInterestedFeedDao_Impl implements NotInterestedFeedDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NotInterestedFeedDbModel> __insertionAdapterOfNotInterestedFeedDbModel;

  private final SharedSQLiteStatement __preparedStmtOfClearExpiredEntries;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNotInterestedFeedFromUser;

  public NotInterestedFeedDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotInterestedFeedDbModel = new EntityInsertionAdapter<NotInterestedFeedDbModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `not_interested_feed` (`id`,`user_id`,`feed_id`,`created_at`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NotInterestedFeedDbModel entity) {
        // An id of 0 becomes NULL through nullif, so SQLite assigns the next row id.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getUserId());
        statement.bindString(3, entity.getFeedId());
        statement.bindLong(4, entity.getCreatedAt());
      }
    };
    this.__preparedStmtOfClearExpiredEntries = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM not_interested_feed WHERE created_at <= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNotInterestedFeedFromUser = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM not_interested_feed WHERE user_id = ? AND feed_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertNotInterestedFeed(final NotInterestedFeedDbModel notInterestedFeed,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNotInterestedFeedDbModel.insert(notInterestedFeed);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearExpiredEntries(final long cutOffTime,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearExpiredEntries.acquire();
        _stmt.bindLong(1, cutOffTime);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearExpiredEntries.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteNotInterestedFeedFromUser(final String userId, final String feedId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotInterestedFeedFromUser.acquire();
        _stmt.bindString(1, userId);
        _stmt.bindString(2, feedId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteNotInterestedFeedFromUser.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<String>> getAllNotInterestedFeedIdsFromUser(final String userId,
      final long cutOffTime) {
    final String _sql = "SELECT feed_id FROM not_interested_feed WHERE user_id = ? AND created_at > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, userId);
    _statement.bindLong(2, cutOffTime);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"not_interested_feed"}, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(_cursor.getString(0));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
