/*
 * Stores and reads back search history rows in the search_history table through Room. Each
 * SearchHistory and its optional genre, price, prefecture, shop and tag parts are flattened into
 * 24 columns. The constructor builds one insertion adapter and two shared delete statements over
 * the given database, and insert, deleteAll and deleteExcess each run their write inside their own
 * transaction. findByKeyword, findById and getAll run a query and rebuild objects from the cursor
 * with one shared column-by-column mapping. Writes and reads must agree on that mapping: booleans
 * go in as 1 or 0, and a null part is written as all-NULL columns and read back as null only when
 * all its columns are NULL.
 */
package jp.co.valvilio.ichiba.search.history.room;

import android.database.Cursor;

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

import jp.co.valvilio.ichiba.search.history.room.models.GenreHistory;
import jp.co.valvilio.ichiba.search.history.room.models.PrefectureHistory;
import jp.co.valvilio.ichiba.search.history.room.models.PriceHistory;
import jp.co.valvilio.ichiba.search.history.room.models.SearchHistory;
import jp.co.valvilio.ichiba.search.history.room.models.ShopHistory;
import jp.co.valvilio.ichiba.search.history.room.models.TagHistory;

/**
 * Implements the DAO interface against one RoomDatabase. Every method runs on the calling thread
 * and first checks that it is not inside a suspending transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  // The database every statement and query runs against; the insertion adapter and both shared
  // delete statements are built over this same instance.
  public final RoomDatabase __db;

  // Turns one SearchHistory into a bound INSERT OR REPLACE; in this class only insert uses it.
  public final EntityInsertionAdapter<SearchHistory> __insertionAdapterOfSearchHistory;

  // Reusable compiled DELETE of every row; deleteAll acquires and releases it around each use.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable compiled DELETE whose single parameter is the number of newest rows to keep, bound by
  // deleteExcess.
  public final SharedSQLiteStatement __preparedStmtOfDeleteOldHistories;

  // Only builds the statement holders and keeps the database; nothing is read or written here.
  public SearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistory = new EntityInsertionAdapter<SearchHistory>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the parameter indexes that bind uses: id is 1, timestamp is 2,
        // and so on up to tag_names at 24. nullif(?, 0) makes an id of 0 go in as NULL rather than
        // 0. With OR REPLACE, a row that breaks a uniqueness constraint replaces the existing row
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `search_history` (`id`,`timestamp`,`keyword`,`availability`,`free_shipping`,`sort_type`,`exclude_keyword`,`asuraku_type`,`relevance`,`super_deal`,`review_score`,`item_condition`,`sell_type`,`genre_id`,`genre_name`,`price_min`,`price_max`,`prefecture_code`,`prefecture_name`,`shop_code`,`shop_name`,`tag_ids`,`tag_group_ids`,`tag_names`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistory value) {
        // The id is bound as it is; the nullif in the SQL, not this code, handles the 0 case.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTimestamp());
        // Each nullable string needs its own bindNull branch. A null keyword is stored as SQL
        // NULL, which the keyword = ? lookup can never match.
        if (value.getKeyword() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKeyword());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0, and the readers turn any nonzero value back into true.
        _tmp = value.getAvailability() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getFreeShipping() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.getSortType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSortType());
        }
        if (value.getExcludeKeyword() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExcludeKeyword());
        }
        // These two ints are bound without a null check, so these columns never receive NULL from
        // this binder.
        stmt.bindLong(8, value.getAsurakuType());
        stmt.bindLong(9, value.getRelevance());
        final int _tmp_2;
        _tmp_2 = value.getSuperDeal() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        // The review score is bound as a double but read back with getFloat, so only float
        // precision survives the round trip.
        stmt.bindDouble(11, value.getReviewScore());
        if (value.getItemCondition() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getItemCondition());
        }
        final int _tmp_3;
        _tmp_3 = value.getSellType() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        // Each embedded part fills its own column group, and a null part makes every column of its
        // group NULL. The readers use exactly that all-NULL test to rebuild the part as null. A
        // genre with a null name still sets genre_id, so it comes back as a GenreHistory.
        final GenreHistory _tmpGenre = value.getGenre();
        if (_tmpGenre != null) {
          stmt.bindLong(14, _tmpGenre.getId());
          if (_tmpGenre.getName() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpGenre.getName());
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        final PriceHistory _tmpPrice = value.getPrice();
        if (_tmpPrice != null) {
          // Min and max are bound without null checks, so a present PriceHistory always writes two
          // non-NULL values.
          stmt.bindLong(16, _tmpPrice.getMin());
          stmt.bindLong(17, _tmpPrice.getMax());
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        final PrefectureHistory _tmpPrefecture = value.getPrefecture();
        if (_tmpPrefecture != null) {
          // The prefecture code is always bound when the part exists; only the name can be NULL
          // inside a present prefecture.
          stmt.bindLong(18, _tmpPrefecture.getCode());
          if (_tmpPrefecture.getName() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpPrefecture.getName());
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        final ShopHistory _tmpShop = value.getShop();
        if (_tmpShop != null) {
          // A ShopHistory whose code and name are both null writes the same all-NULL columns as a
          // missing shop, so it is read back as null, not as an empty ShopHistory.
          if (_tmpShop.getCode() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpShop.getCode());
          }
          if (_tmpShop.getName() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpShop.getName());
          }
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
        final TagHistory _tmpTag = value.getTag();
        if (_tmpTag != null) {
          // The tag part is treated like the shop part: if all three strings are null, the part
          // comes back null on reading.
          if (_tmpTag.getTagIds() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpTag.getTagIds());
          }
          if (_tmpTag.getGroupIds() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpTag.getGroupIds());
          }
          if (_tmpTag.getTagNames() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpTag.getTagNames());
          }
        } else {
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row with no condition, and the returned count is ignored by deleteAll.
        final String _query = "DELETE FROM search_history";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldHistories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIMIT -1 means no limit, and OFFSET ? skips the newest rows by timestamp, so the
        // subquery yields every id after the first N. With 12 rows and N = 10, the two oldest ids
        // are selected and deleted. With N = 0 every row goes, and with N at or above the row
        // count nothing is deleted. Rows sharing a timestamp have no fixed order, so which of them
        // survive at the cut-off is not fixed.
        final String _query = "DELETE FROM search_history WHERE id IN (SELECT id FROM search_history ORDER BY timestamp DESC LIMIT -1 OFFSET ?)";
        return _query;
      }
    };
  }

  // No type converters are needed, because every field maps directly to an integer, a real or a
  // string column in the bind and read code.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final SearchHistory history) {
    // Room's check that this blocking call is not made while a suspending transaction is open on
    // this database.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. If it throws, setTransactionSuccessful is skipped,
    // and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      // The adapter acquires its INSERT statement, fills it through bind and executes it.
      __insertionAdapterOfSearchHistory.insert(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but deleteAll discards it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Keeps the newest maxCount rows and deletes the rest.
  @Override
  public void deleteExcess(final int maxCount) {
    __db.assertNotSuspendingTransaction();
    // Acquiring and binding happen before the transaction starts, and the finally block returns
    // the statement to its holder whatever the outcome.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldHistories.acquire();
    int _argIndex = 1;
    // maxCount fills the OFFSET slot. SQLite treats a negative offset as 0, so a negative maxCount
    // deletes every row.
    _stmt.bindLong(_argIndex, maxCount);
    // The delete is committed only when executeUpdateDelete returns normally; otherwise
    // endTransaction rolls it back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOldHistories.release(_stmt);
    }
  }

  @Override
  public SearchHistory findByKeyword(final String keyword) {
    // The condition keyword = ? is never true for NULL. Passing null, or looking for a row saved
    // with a null keyword, therefore returns null.
    final String _sql = "SELECT * FROM search_history WHERE keyword = ?";
    // A pooled query holder with one argument slot. It is released in finally, after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread, and the cursor is closed in finally whether mapping
    // succeeds or throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read. A column missing from
      // the result throws here, not partway through mapping.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _cursorIndexOfAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "availability");
      final int _cursorIndexOfFreeShipping = CursorUtil.getColumnIndexOrThrow(_cursor, "free_shipping");
      final int _cursorIndexOfSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_type");
      final int _cursorIndexOfExcludeKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "exclude_keyword");
      final int _cursorIndexOfAsurakuType = CursorUtil.getColumnIndexOrThrow(_cursor, "asuraku_type");
      final int _cursorIndexOfRelevance = CursorUtil.getColumnIndexOrThrow(_cursor, "relevance");
      final int _cursorIndexOfSuperDeal = CursorUtil.getColumnIndexOrThrow(_cursor, "super_deal");
      final int _cursorIndexOfReviewScore = CursorUtil.getColumnIndexOrThrow(_cursor, "review_score");
      final int _cursorIndexOfItemCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "item_condition");
      final int _cursorIndexOfSellType = CursorUtil.getColumnIndexOrThrow(_cursor, "sell_type");
      final int _cursorIndexOfGenreId = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_id");
      final int _cursorIndexOfGenreName = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_name");
      final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price_min");
      final int _cursorIndexOfMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price_max");
      final int _cursorIndexOfPrefectureCode = CursorUtil.getColumnIndexOrThrow(_cursor, "prefecture_code");
      final int _cursorIndexOfPrefectureName = CursorUtil.getColumnIndexOrThrow(_cursor, "prefecture_name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_name");
      final int _cursorIndexOfTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_ids");
      final int _cursorIndexOfGroupIds = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_group_ids");
      final int _cursorIndexOfTagNames = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_names");
      final SearchHistory _result;
      // Only the first row is mapped, and no row gives null. If several rows share the keyword,
      // the query sets no order, so which one comes back is not fixed.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        // The id is read with getInt and the timestamp with getLong, matching how bind writes
        // them.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpKeyword;
        if (_cursor.isNull(_cursorIndexOfKeyword)) {
          _tmpKeyword = null;
        } else {
          _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
        }
        final boolean _tmpAvailability;
        final int _tmp;
        // Flag columns come back as ints, where 0 is false and any other value is true, mirroring
        // the 1 or 0 written by bind.
        _tmp = _cursor.getInt(_cursorIndexOfAvailability);
        _tmpAvailability = _tmp != 0;
        final boolean _tmpFreeShipping;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFreeShipping);
        _tmpFreeShipping = _tmp_1 != 0;
        final String _tmpSortType;
        if (_cursor.isNull(_cursorIndexOfSortType)) {
          _tmpSortType = null;
        } else {
          _tmpSortType = _cursor.getString(_cursorIndexOfSortType);
        }
        final String _tmpExcludeKeyword;
        if (_cursor.isNull(_cursorIndexOfExcludeKeyword)) {
          _tmpExcludeKeyword = null;
        } else {
          _tmpExcludeKeyword = _cursor.getString(_cursorIndexOfExcludeKeyword);
        }
        final int _tmpAsurakuType;
        _tmpAsurakuType = _cursor.getInt(_cursorIndexOfAsurakuType);
        final int _tmpRelevance;
        _tmpRelevance = _cursor.getInt(_cursorIndexOfRelevance);
        final boolean _tmpSuperDeal;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSuperDeal);
        _tmpSuperDeal = _tmp_2 != 0;
        final float _tmpReviewScore;
        // Read as a float, which narrows the double that bind wrote.
        _tmpReviewScore = _cursor.getFloat(_cursorIndexOfReviewScore);
        final String _tmpItemCondition;
        if (_cursor.isNull(_cursorIndexOfItemCondition)) {
          _tmpItemCondition = null;
        } else {
          _tmpItemCondition = _cursor.getString(_cursorIndexOfItemCondition);
        }
        final boolean _tmpSellType;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSellType);
        _tmpSellType = _tmp_3 != 0;
        final GenreHistory _tmpGenre;
        // A genre is rebuilt unless both genre columns are NULL. A row with a genre id but a NULL
        // name still gives a GenreHistory whose name is null.
        if (! (_cursor.isNull(_cursorIndexOfGenreId) && _cursor.isNull(_cursorIndexOfGenreName))) {
          final int _tmpGenreId;
          _tmpGenreId = _cursor.getInt(_cursorIndexOfGenreId);
          final String _tmpGenreName;
          if (_cursor.isNull(_cursorIndexOfGenreName)) {
            _tmpGenreName = null;
          } else {
            _tmpGenreName = _cursor.getString(_cursorIndexOfGenreName);
          }
          _tmpGenre = new GenreHistory(_tmpGenreId,_tmpGenreName);
        }  else  {
          _tmpGenre = null;
        }
        final PriceHistory _tmpPrice;
        // A PriceHistory is built whenever at least one of the two price columns is non-NULL.
        if (! (_cursor.isNull(_cursorIndexOfMinPrice) && _cursor.isNull(_cursorIndexOfMaxPrice))) {
          final int _tmpMinPrice;
          _tmpMinPrice = _cursor.getInt(_cursorIndexOfMinPrice);
          final int _tmpMaxPrice;
          _tmpMaxPrice = _cursor.getInt(_cursorIndexOfMaxPrice);
          _tmpPrice = new PriceHistory(_tmpMinPrice,_tmpMaxPrice);
        }  else  {
          _tmpPrice = null;
        }
        final PrefectureHistory _tmpPrefecture;
        if (! (_cursor.isNull(_cursorIndexOfPrefectureCode) && _cursor.isNull(_cursorIndexOfPrefectureName))) {
          final int _tmpPrefectureCode;
          _tmpPrefectureCode = _cursor.getInt(_cursorIndexOfPrefectureCode);
          final String _tmpPrefectureName;
          if (_cursor.isNull(_cursorIndexOfPrefectureName)) {
            _tmpPrefectureName = null;
          } else {
            _tmpPrefectureName = _cursor.getString(_cursorIndexOfPrefectureName);
          }
          _tmpPrefecture = new PrefectureHistory(_tmpPrefectureCode,_tmpPrefectureName);
        }  else  {
          _tmpPrefecture = null;
        }
        final ShopHistory _tmpShop;
        // Shop and tag follow the same rule as genre: the part is null only when every one of its
        // columns is NULL, and each present string gets its own null check.
        if (! (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName))) {
          final String _tmpCode;
          if (_cursor.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _tmpShop = new ShopHistory(_tmpCode,_tmpName);
        }  else  {
          _tmpShop = null;
        }
        final TagHistory _tmpTag;
        // All three tag columns must be NULL for the tag to be null; any single non-NULL one
        // produces a TagHistory.
        if (! (_cursor.isNull(_cursorIndexOfTagIds) && _cursor.isNull(_cursorIndexOfGroupIds) && _cursor.isNull(_cursorIndexOfTagNames))) {
          final String _tmpTagIds;
          if (_cursor.isNull(_cursorIndexOfTagIds)) {
            _tmpTagIds = null;
          } else {
            _tmpTagIds = _cursor.getString(_cursorIndexOfTagIds);
          }
          final String _tmpGroupIds;
          if (_cursor.isNull(_cursorIndexOfGroupIds)) {
            _tmpGroupIds = null;
          } else {
            _tmpGroupIds = _cursor.getString(_cursorIndexOfGroupIds);
          }
          final String _tmpTagNames;
          if (_cursor.isNull(_cursorIndexOfTagNames)) {
            _tmpTagNames = null;
          } else {
            _tmpTagNames = _cursor.getString(_cursorIndexOfTagNames);
          }
          _tmpTag = new TagHistory(_tmpTagIds,_tmpGroupIds,_tmpTagNames);
        }  else  {
          _tmpTag = null;
        }
        // The constructor's argument order differs from the column order: the five embedded parts
        // come right after keyword, and the flags and filters follow them.
        _result = new SearchHistory(_tmpId,_tmpTimestamp,_tmpKeyword,_tmpGenre,_tmpPrice,_tmpPrefecture,_tmpShop,_tmpTag,_tmpAvailability,_tmpFreeShipping,_tmpSortType,_tmpExcludeKeyword,_tmpAsurakuType,_tmpRelevance,_tmpSuperDeal,_tmpReviewScore,_tmpItemCondition,_tmpSellType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, in both the found and the
      // not-found case.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SearchHistory findById(final int id) {
    // Looks up one row by its id; if no row has that id, the method returns null.
    final String _sql = "SELECT * FROM search_history WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound as a long, and there is no null case for it.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _cursorIndexOfAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "availability");
      final int _cursorIndexOfFreeShipping = CursorUtil.getColumnIndexOrThrow(_cursor, "free_shipping");
      final int _cursorIndexOfSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_type");
      final int _cursorIndexOfExcludeKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "exclude_keyword");
      final int _cursorIndexOfAsurakuType = CursorUtil.getColumnIndexOrThrow(_cursor, "asuraku_type");
      final int _cursorIndexOfRelevance = CursorUtil.getColumnIndexOrThrow(_cursor, "relevance");
      final int _cursorIndexOfSuperDeal = CursorUtil.getColumnIndexOrThrow(_cursor, "super_deal");
      final int _cursorIndexOfReviewScore = CursorUtil.getColumnIndexOrThrow(_cursor, "review_score");
      final int _cursorIndexOfItemCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "item_condition");
      final int _cursorIndexOfSellType = CursorUtil.getColumnIndexOrThrow(_cursor, "sell_type");
      final int _cursorIndexOfGenreId = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_id");
      final int _cursorIndexOfGenreName = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_name");
      final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price_min");
      final int _cursorIndexOfMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price_max");
      final int _cursorIndexOfPrefectureCode = CursorUtil.getColumnIndexOrThrow(_cursor, "prefecture_code");
      final int _cursorIndexOfPrefectureName = CursorUtil.getColumnIndexOrThrow(_cursor, "prefecture_name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_name");
      final int _cursorIndexOfTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_ids");
      final int _cursorIndexOfGroupIds = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_group_ids");
      final int _cursorIndexOfTagNames = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_names");
      final SearchHistory _result;
      // Only the first row is mapped, field for field as in findByKeyword.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpKeyword;
        if (_cursor.isNull(_cursorIndexOfKeyword)) {
          _tmpKeyword = null;
        } else {
          _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
        }
        final boolean _tmpAvailability;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAvailability);
        _tmpAvailability = _tmp != 0;
        final boolean _tmpFreeShipping;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFreeShipping);
        _tmpFreeShipping = _tmp_1 != 0;
        final String _tmpSortType;
        if (_cursor.isNull(_cursorIndexOfSortType)) {
          _tmpSortType = null;
        } else {
          _tmpSortType = _cursor.getString(_cursorIndexOfSortType);
        }
        final String _tmpExcludeKeyword;
        if (_cursor.isNull(_cursorIndexOfExcludeKeyword)) {
          _tmpExcludeKeyword = null;
        } else {
          _tmpExcludeKeyword = _cursor.getString(_cursorIndexOfExcludeKeyword);
        }
        final int _tmpAsurakuType;
        _tmpAsurakuType = _cursor.getInt(_cursorIndexOfAsurakuType);
        final int _tmpRelevance;
        _tmpRelevance = _cursor.getInt(_cursorIndexOfRelevance);
        final boolean _tmpSuperDeal;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSuperDeal);
        _tmpSuperDeal = _tmp_2 != 0;
        final float _tmpReviewScore;
        _tmpReviewScore = _cursor.getFloat(_cursorIndexOfReviewScore);
        final String _tmpItemCondition;
        if (_cursor.isNull(_cursorIndexOfItemCondition)) {
          _tmpItemCondition = null;
        } else {
          _tmpItemCondition = _cursor.getString(_cursorIndexOfItemCondition);
        }
        final boolean _tmpSellType;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSellType);
        _tmpSellType = _tmp_3 != 0;
        final GenreHistory _tmpGenre;
        // A genre, price, prefecture, shop or tag is null here only when all of its columns are
        // NULL, the same test findByKeyword uses.
        if (! (_cursor.isNull(_cursorIndexOfGenreId) && _cursor.isNull(_cursorIndexOfGenreName))) {
          final int _tmpGenreId;
          _tmpGenreId = _cursor.getInt(_cursorIndexOfGenreId);
          final String _tmpGenreName;
          if (_cursor.isNull(_cursorIndexOfGenreName)) {
            _tmpGenreName = null;
          } else {
            _tmpGenreName = _cursor.getString(_cursorIndexOfGenreName);
          }
          _tmpGenre = new GenreHistory(_tmpGenreId,_tmpGenreName);
        }  else  {
          _tmpGenre = null;
        }
        final PriceHistory _tmpPrice;
        if (! (_cursor.isNull(_cursorIndexOfMinPrice) && _cursor.isNull(_cursorIndexOfMaxPrice))) {
          final int _tmpMinPrice;
          _tmpMinPrice = _cursor.getInt(_cursorIndexOfMinPrice);
          final int _tmpMaxPrice;
          _tmpMaxPrice = _cursor.getInt(_cursorIndexOfMaxPrice);
          _tmpPrice = new PriceHistory(_tmpMinPrice,_tmpMaxPrice);
        }  else  {
          _tmpPrice = null;
        }
        final PrefectureHistory _tmpPrefecture;
        if (! (_cursor.isNull(_cursorIndexOfPrefectureCode) && _cursor.isNull(_cursorIndexOfPrefectureName))) {
          final int _tmpPrefectureCode;
          _tmpPrefectureCode = _cursor.getInt(_cursorIndexOfPrefectureCode);
          final String _tmpPrefectureName;
          if (_cursor.isNull(_cursorIndexOfPrefectureName)) {
            _tmpPrefectureName = null;
          } else {
            _tmpPrefectureName = _cursor.getString(_cursorIndexOfPrefectureName);
          }
          _tmpPrefecture = new PrefectureHistory(_tmpPrefectureCode,_tmpPrefectureName);
        }  else  {
          _tmpPrefecture = null;
        }
        final ShopHistory _tmpShop;
        // A shop with only a code, or only a name, still comes back as a ShopHistory, with the
        // other field null.
        if (! (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName))) {
          final String _tmpCode;
          if (_cursor.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _tmpShop = new ShopHistory(_tmpCode,_tmpName);
        }  else  {
          _tmpShop = null;
        }
        final TagHistory _tmpTag;
        if (! (_cursor.isNull(_cursorIndexOfTagIds) && _cursor.isNull(_cursorIndexOfGroupIds) && _cursor.isNull(_cursorIndexOfTagNames))) {
          final String _tmpTagIds;
          if (_cursor.isNull(_cursorIndexOfTagIds)) {
            _tmpTagIds = null;
          } else {
            _tmpTagIds = _cursor.getString(_cursorIndexOfTagIds);
          }
          final String _tmpGroupIds;
          if (_cursor.isNull(_cursorIndexOfGroupIds)) {
            _tmpGroupIds = null;
          } else {
            _tmpGroupIds = _cursor.getString(_cursorIndexOfGroupIds);
          }
          final String _tmpTagNames;
          if (_cursor.isNull(_cursorIndexOfTagNames)) {
            _tmpTagNames = null;
          } else {
            _tmpTagNames = _cursor.getString(_cursorIndexOfTagNames);
          }
          _tmpTag = new TagHistory(_tmpTagIds,_tmpGroupIds,_tmpTagNames);
        }  else  {
          _tmpTag = null;
        }
        // Arguments are passed in the same order as in findByKeyword's constructor call.
        _result = new SearchHistory(_tmpId,_tmpTimestamp,_tmpKeyword,_tmpGenre,_tmpPrice,_tmpPrefecture,_tmpShop,_tmpTag,_tmpAvailability,_tmpFreeShipping,_tmpSortType,_tmpExcludeKeyword,_tmpAsurakuType,_tmpRelevance,_tmpSuperDeal,_tmpReviewScore,_tmpItemCondition,_tmpSellType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SearchHistory> getAll() {
    // Returns every row, newest timestamp first. With no rows the result is an empty list, never
    // null.
    final String _sql = "SELECT * FROM search_history ORDER BY timestamp DESC";
    // Zero argument slots, because this query has no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _cursorIndexOfAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "availability");
      final int _cursorIndexOfFreeShipping = CursorUtil.getColumnIndexOrThrow(_cursor, "free_shipping");
      final int _cursorIndexOfSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_type");
      final int _cursorIndexOfExcludeKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "exclude_keyword");
      final int _cursorIndexOfAsurakuType = CursorUtil.getColumnIndexOrThrow(_cursor, "asuraku_type");
      final int _cursorIndexOfRelevance = CursorUtil.getColumnIndexOrThrow(_cursor, "relevance");
      final int _cursorIndexOfSuperDeal = CursorUtil.getColumnIndexOrThrow(_cursor, "super_deal");
      final int _cursorIndexOfReviewScore = CursorUtil.getColumnIndexOrThrow(_cursor, "review_score");
      final int _cursorIndexOfItemCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "item_condition");
      final int _cursorIndexOfSellType = CursorUtil.getColumnIndexOrThrow(_cursor, "sell_type");
      final int _cursorIndexOfGenreId = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_id");
      final int _cursorIndexOfGenreName = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_name");
      final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price_min");
      final int _cursorIndexOfMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price_max");
      final int _cursorIndexOfPrefectureCode = CursorUtil.getColumnIndexOrThrow(_cursor, "prefecture_code");
      final int _cursorIndexOfPrefectureName = CursorUtil.getColumnIndexOrThrow(_cursor, "prefecture_name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_name");
      final int _cursorIndexOfTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_ids");
      final int _cursorIndexOfGroupIds = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_group_ids");
      final int _cursorIndexOfTagNames = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_names");
      // The list is sized to the row count up front, so it does not grow while rows are added.
      final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext maps each row, including the first,
      // exactly once.
      while(_cursor.moveToNext()) {
        final SearchHistory _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpKeyword;
        // The mapping for each row is the same as in findByKeyword, with fresh locals for every
        // row.
        if (_cursor.isNull(_cursorIndexOfKeyword)) {
          _tmpKeyword = null;
        } else {
          _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
        }
        final boolean _tmpAvailability;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAvailability);
        _tmpAvailability = _tmp != 0;
        final boolean _tmpFreeShipping;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFreeShipping);
        _tmpFreeShipping = _tmp_1 != 0;
        final String _tmpSortType;
        if (_cursor.isNull(_cursorIndexOfSortType)) {
          _tmpSortType = null;
        } else {
          _tmpSortType = _cursor.getString(_cursorIndexOfSortType);
        }
        final String _tmpExcludeKeyword;
        if (_cursor.isNull(_cursorIndexOfExcludeKeyword)) {
          _tmpExcludeKeyword = null;
        } else {
          _tmpExcludeKeyword = _cursor.getString(_cursorIndexOfExcludeKeyword);
        }
        final int _tmpAsurakuType;
        _tmpAsurakuType = _cursor.getInt(_cursorIndexOfAsurakuType);
        final int _tmpRelevance;
        _tmpRelevance = _cursor.getInt(_cursorIndexOfRelevance);
        final boolean _tmpSuperDeal;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSuperDeal);
        _tmpSuperDeal = _tmp_2 != 0;
        final float _tmpReviewScore;
        _tmpReviewScore = _cursor.getFloat(_cursorIndexOfReviewScore);
        final String _tmpItemCondition;
        if (_cursor.isNull(_cursorIndexOfItemCondition)) {
          _tmpItemCondition = null;
        } else {
          _tmpItemCondition = _cursor.getString(_cursorIndexOfItemCondition);
        }
        final boolean _tmpSellType;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSellType);
        _tmpSellType = _tmp_3 != 0;
        final GenreHistory _tmpGenre;
        // Embedded parts are rebuilt for each row with the all-NULL rule, so rows in one list can
        // differ in which parts are null.
        if (! (_cursor.isNull(_cursorIndexOfGenreId) && _cursor.isNull(_cursorIndexOfGenreName))) {
          final int _tmpGenreId;
          _tmpGenreId = _cursor.getInt(_cursorIndexOfGenreId);
          final String _tmpGenreName;
          if (_cursor.isNull(_cursorIndexOfGenreName)) {
            _tmpGenreName = null;
          } else {
            _tmpGenreName = _cursor.getString(_cursorIndexOfGenreName);
          }
          _tmpGenre = new GenreHistory(_tmpGenreId,_tmpGenreName);
        }  else  {
          _tmpGenre = null;
        }
        final PriceHistory _tmpPrice;
        if (! (_cursor.isNull(_cursorIndexOfMinPrice) && _cursor.isNull(_cursorIndexOfMaxPrice))) {
          final int _tmpMinPrice;
          _tmpMinPrice = _cursor.getInt(_cursorIndexOfMinPrice);
          final int _tmpMaxPrice;
          _tmpMaxPrice = _cursor.getInt(_cursorIndexOfMaxPrice);
          _tmpPrice = new PriceHistory(_tmpMinPrice,_tmpMaxPrice);
        }  else  {
          _tmpPrice = null;
        }
        final PrefectureHistory _tmpPrefecture;
        if (! (_cursor.isNull(_cursorIndexOfPrefectureCode) && _cursor.isNull(_cursorIndexOfPrefectureName))) {
          final int _tmpPrefectureCode;
          _tmpPrefectureCode = _cursor.getInt(_cursorIndexOfPrefectureCode);
          final String _tmpPrefectureName;
          if (_cursor.isNull(_cursorIndexOfPrefectureName)) {
            _tmpPrefectureName = null;
          } else {
            _tmpPrefectureName = _cursor.getString(_cursorIndexOfPrefectureName);
          }
          _tmpPrefecture = new PrefectureHistory(_tmpPrefectureCode,_tmpPrefectureName);
        }  else  {
          _tmpPrefecture = null;
        }
        final ShopHistory _tmpShop;
        if (! (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName))) {
          final String _tmpCode;
          if (_cursor.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _tmpShop = new ShopHistory(_tmpCode,_tmpName);
        }  else  {
          _tmpShop = null;
        }
        final TagHistory _tmpTag;
        // The three-column test for the tag is evaluated again for every row.
        if (! (_cursor.isNull(_cursorIndexOfTagIds) && _cursor.isNull(_cursorIndexOfGroupIds) && _cursor.isNull(_cursorIndexOfTagNames))) {
          final String _tmpTagIds;
          if (_cursor.isNull(_cursorIndexOfTagIds)) {
            _tmpTagIds = null;
          } else {
            _tmpTagIds = _cursor.getString(_cursorIndexOfTagIds);
          }
          final String _tmpGroupIds;
          if (_cursor.isNull(_cursorIndexOfGroupIds)) {
            _tmpGroupIds = null;
          } else {
            _tmpGroupIds = _cursor.getString(_cursorIndexOfGroupIds);
          }
          final String _tmpTagNames;
          if (_cursor.isNull(_cursorIndexOfTagNames)) {
            _tmpTagNames = null;
          } else {
            _tmpTagNames = _cursor.getString(_cursorIndexOfTagNames);
          }
          _tmpTag = new TagHistory(_tmpTagIds,_tmpGroupIds,_tmpTagNames);
        }  else  {
          _tmpTag = null;
        }
        // Each row becomes a new SearchHistory and is appended in cursor order, keeping the
        // newest-first sort of the query.
        _item = new SearchHistory(_tmpId,_tmpTimestamp,_tmpKeyword,_tmpGenre,_tmpPrice,_tmpPrefecture,_tmpShop,_tmpTag,_tmpAvailability,_tmpFreeShipping,_tmpSortType,_tmpExcludeKeyword,_tmpAsurakuType,_tmpRelevance,_tmpSuperDeal,_tmpReviewScore,_tmpItemCondition,_tmpSellType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed only after the whole list is built, so every
      // returned object is already fully filled.
      _cursor.close();
      _statement.release();
    }
  }
}
