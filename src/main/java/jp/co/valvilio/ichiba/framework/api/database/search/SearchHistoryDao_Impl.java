/*
 * Stores and reads search-history rows in the search_history table through Room. A
 * SearchHistoryDBModel is flattened into 31 columns, and its nested genre, price, prefecture,
 * delivery-date, label, shop, tag and hometown-tax parts are spread over prefixed columns. Each of
 * the three readers rebuilds those nested objects column by column from a cursor. Every write and
 * delete runs in its own transaction on the shared RoomDatabase, through statement objects built
 * once in the constructor. deleteFirstOldWhenMaxed keeps only the newest rows by timestamp, the
 * same order getHistoryList and getHistoryByKeyword return.
 */
package jp.co.valvilio.ichiba.framework.api.database.search;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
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

import jp.co.valvilio.ichiba.framework.api.database.search.models.DcpLabelHistory;
import jp.co.valvilio.ichiba.framework.api.database.search.models.DeliveryDateHistory;
import jp.co.valvilio.ichiba.framework.api.database.search.models.GenreHistoryDBModel;
import jp.co.valvilio.ichiba.framework.api.database.search.models.HometownTaxHistory;
import jp.co.valvilio.ichiba.framework.api.database.search.models.PrefectureHistoryDBModel;
import jp.co.valvilio.ichiba.framework.api.database.search.models.PriceHistory;
import jp.co.valvilio.ichiba.framework.api.database.search.models.SearchHistoryDBModel;
import jp.co.valvilio.ichiba.framework.api.database.search.models.ShopHistory;
import jp.co.valvilio.ichiba.framework.api.database.search.models.TagHistory;

/**
 * Implements SearchHistoryDao over one RoomDatabase. Each method calls
 * assertNotSuspendingTransaction before touching the database, so none of them may run inside a
 * suspending Room transaction.
 */
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  /**
   * Database that owns the connection and the transactions for every method; all adapters and
   * shared statements below are bound to it.
   */
  private final RoomDatabase __db;

  /**
   * Writes one entity with INSERT OR REPLACE. A zero id becomes NULL through nullif, and a
   * non-zero id that collides with an existing row replaces that row.
   */
  private final EntityInsertionAdapter<SearchHistoryDBModel> __insertionAdapterOfSearchHistoryDBModel;

  /**
   * Rewrites every column of existing rows matched by id; the old id sits in the 32nd parameter.
   */
  private final EntityDeletionOrUpdateAdapter<SearchHistoryDBModel> __updateAdapterOfSearchHistoryDBModel;

  /**
   * Single-row delete keyed by id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Unconditional delete of the whole table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Pruning statement; its one parameter is how many of the newest rows survive.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFirstOldWhenMaxed;

  /**
   * Builds two entity adapters and three shared delete statements against the same database.
   * acquire hands out a SharedSQLiteStatement's compiled statement, and release returns it in the
   * methods below.
   */
  public SearchHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistoryDBModel = new EntityInsertionAdapter<SearchHistoryDBModel>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SearchHistoryDBModel entity) {
        // An id of 0 meets nullif(?, 0) in the SQL and is stored as NULL, so with an INTEGER
        // PRIMARY KEY SQLite assigns a fresh row id. For example, a new model with id 0 gets the
        // next rowid, while a model with id 7 overwrites row 7.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTimestamp());
        statement.bindString(3, entity.getKeyword());
        // Booleans are stored as 1 or 0. The readers treat any non-zero value as true, so the
        // value survives the round trip.
        statement.bindLong(4, entity.getAvailability() ? 1L : 0L);
        statement.bindLong(5, entity.getFreeShipping() ? 1L : 0L);
        statement.bindString(6, entity.getSortType());
        statement.bindString(7, entity.getExcludeKeyword());
        statement.bindLong(8, entity.getRelevance());
        statement.bindLong(9, entity.getSuperDeal() ? 1L : 0L);
        // Review score is bound as a double; the readers fetch it back with getFloat.
        statement.bindDouble(10, entity.getReviewScore());
        statement.bindString(11, entity.getItemCondition());
        statement.bindLong(12, entity.getSellType() ? 1L : 0L);
        statement.bindLong(13, entity.getSearchType());
        // Nested parts are dereferenced with no null check, so genre, price, prefecture, delivery
        // date, label, shop, tag and hometown tax must all be non-null before an insert. Strings
        // are bound with no null branch either.
        final GenreHistoryDBModel _tmpGenre = entity.getGenre();
        statement.bindLong(14, _tmpGenre.getId());
        statement.bindString(15, _tmpGenre.getName());
        final PriceHistory _tmpPrice = entity.getPrice();
        statement.bindLong(16, _tmpPrice.getMin());
        statement.bindLong(17, _tmpPrice.getMax());
        // Prefecture contributes only its code; it has no other column.
        statement.bindLong(18, entity.getPrefecture().getCode());
        final DeliveryDateHistory _tmpDeliveryDate = entity.getDeliveryDate();
        statement.bindString(19, _tmpDeliveryDate.getTitle());
        statement.bindString(20, _tmpDeliveryDate.getValue());
        final DcpLabelHistory _tmpDcpLabel = entity.getDcpLabel();
        statement.bindString(21, _tmpDcpLabel.getTitle());
        statement.bindLong(22, _tmpDcpLabel.getValue() ? 1L : 0L);
        statement.bindString(23, _tmpDcpLabel.getParamValue());
        final ShopHistory _tmpShop = entity.getShop();
        statement.bindLong(24, _tmpShop.getId());
        statement.bindString(25, _tmpShop.getCode());
        statement.bindString(26, _tmpShop.getName());
        final TagHistory _tmpTag = entity.getTag();
        statement.bindString(27, _tmpTag.getTagIds());
        statement.bindString(28, _tmpTag.getGroupIds());
        statement.bindString(29, _tmpTag.getTagNames());
        final HometownTaxHistory _tmpHometownTax = entity.getHometownTax();
        statement.bindString(30, _tmpHometownTax.getTitle());
        statement.bindString(31, _tmpHometownTax.getValue());
      }

      @Override
      @NonNull
      public String createQuery() {
        // Bind index n fills the n-th column in this list, 1 to 31. Reordering either side alone
        // would put values in the wrong columns, and SQLite's loose typing would not report it. OR
        // REPLACE deletes any row that clashes on a uniqueness constraint, so the insert replaces
        // that row instead of failing.
        return "INSERT OR REPLACE INTO `search_history` (`id`,`timestamp`,`keyword`,`availability`,`free_shipping`,`sort_type`,`exclude_keyword`,`relevance`,`super_deal`,`review_score`,`item_condition`,`sell_type`,`search_type`,`genre_id`,`genre_name`,`price_min`,`price_max`,`prefecture_code`,`delivery_date_title`,`delivery_date_value`,`dcp_label_title`,`dcp_label_value`,`dcp_label_param_value`,`shop_id`,`shop_code`,`shop_name`,`tag_ids`,`tag_group_ids`,`tag_names`,`hometown_tax_title`,`hometown_tax_value`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Update adapter: binds the same 31 values as the insert, then the id once more for the WHERE
    // clause.
    this.__updateAdapterOfSearchHistoryDBModel = new EntityDeletionOrUpdateAdapter<SearchHistoryDBModel>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SearchHistoryDBModel entity) {
        // Parameters 1 to 31 carry the new values, in the same order as the insert's column list.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTimestamp());
        statement.bindString(3, entity.getKeyword());
        statement.bindLong(4, entity.getAvailability() ? 1L : 0L);
        statement.bindLong(5, entity.getFreeShipping() ? 1L : 0L);
        statement.bindString(6, entity.getSortType());
        statement.bindString(7, entity.getExcludeKeyword());
        statement.bindLong(8, entity.getRelevance());
        statement.bindLong(9, entity.getSuperDeal() ? 1L : 0L);
        statement.bindDouble(10, entity.getReviewScore());
        statement.bindString(11, entity.getItemCondition());
        statement.bindLong(12, entity.getSellType() ? 1L : 0L);
        statement.bindLong(13, entity.getSearchType());
        final GenreHistoryDBModel _tmpGenre = entity.getGenre();
        statement.bindLong(14, _tmpGenre.getId());
        statement.bindString(15, _tmpGenre.getName());
        final PriceHistory _tmpPrice = entity.getPrice();
        statement.bindLong(16, _tmpPrice.getMin());
        statement.bindLong(17, _tmpPrice.getMax());
        statement.bindLong(18, entity.getPrefecture().getCode());
        final DeliveryDateHistory _tmpDeliveryDate = entity.getDeliveryDate();
        statement.bindString(19, _tmpDeliveryDate.getTitle());
        statement.bindString(20, _tmpDeliveryDate.getValue());
        final DcpLabelHistory _tmpDcpLabel = entity.getDcpLabel();
        statement.bindString(21, _tmpDcpLabel.getTitle());
        statement.bindLong(22, _tmpDcpLabel.getValue() ? 1L : 0L);
        statement.bindString(23, _tmpDcpLabel.getParamValue());
        final ShopHistory _tmpShop = entity.getShop();
        statement.bindLong(24, _tmpShop.getId());
        statement.bindString(25, _tmpShop.getCode());
        statement.bindString(26, _tmpShop.getName());
        final TagHistory _tmpTag = entity.getTag();
        statement.bindString(27, _tmpTag.getTagIds());
        statement.bindString(28, _tmpTag.getGroupIds());
        statement.bindString(29, _tmpTag.getTagNames());
        final HometownTaxHistory _tmpHometownTax = entity.getHometownTax();
        statement.bindString(30, _tmpHometownTax.getTitle());
        statement.bindString(31, _tmpHometownTax.getValue());
        // Parameter 32 feeds WHERE id = ?. A model whose id matches no row updates nothing.
        // Because the same id is both the new value and the key, this adapter cannot move a row to
        // a different id.
        statement.bindLong(32, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a constraint clash during the update deletes the conflicting row
        // instead of aborting the statement.
        return "UPDATE OR REPLACE `search_history` SET `id` = ?,`timestamp` = ?,`keyword` = ?,`availability` = ?,`free_shipping` = ?,`sort_type` = ?,`exclude_keyword` = ?,`relevance` = ?,`super_deal` = ?,`review_score` = ?,`item_condition` = ?,`sell_type` = ?,`search_type` = ?,`genre_id` = ?,`genre_name` = ?,`price_min` = ?,`price_max` = ?,`prefecture_code` = ?,`delivery_date_title` = ?,`delivery_date_value` = ?,`dcp_label_title` = ?,`dcp_label_value` = ?,`dcp_label_param_value` = ?,`shop_id` = ?,`shop_code` = ?,`shop_name` = ?,`tag_ids` = ?,`tag_group_ids` = ?,`tag_names` = ?,`hometown_tax_title` = ?,`hometown_tax_value` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deleting an id that does not exist changes nothing and raises no error.
        final String _query = "DELETE FROM search_history WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause: removes every history row in one statement.
        final String _query = "DELETE FROM search_history";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFirstOldWhenMaxed = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // In SQLite, LIMIT -1 means no limit, so the subquery picks every row after the first N
        // newest. With 12 rows and N = 10, the 2 oldest ids are picked and deleted; with N = 0,
        // all rows go. Rows that share a timestamp have no defined order, so which of them survive
        // at the cut is not fixed.
        final String _query = "DELETE FROM search_history WHERE id IN (SELECT id FROM search_history ORDER BY timestamp DESC LIMIT -1 OFFSET ?)";
        return _query;
      }
    };
  }

  /**
   * Removes the row with the given id inside its own transaction.
   */
  @Override
  public void delete(final int id) {
    // Room's check against running this blocking call in a suspending transaction; it throws
    // before any statement is acquired.
    __db.assertNotSuspendingTransaction();
    // The shared statement taken here must go back through release in the outer finally. That
    // finally runs even when beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Bind positions start at 1; the only ? is the id, widened from int to long.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Marking success before endTransaction is what commits. If executeUpdateDelete throws,
        // this line is skipped and endTransaction rolls back.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the statement so the next delete call can reuse it.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Empties the table with the same acquire, transaction and release steps as delete, but with no
   * parameter.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Trims the table to the newest maxEntries rows by timestamp. When the table holds maxEntries
   * rows or fewer, the offset skips past every row, the subquery is empty and nothing is deleted.
   */
  @Override
  public void deleteFirstOldWhenMaxed(final int maxEntries) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFirstOldWhenMaxed.acquire();
    int _argIndex = 1;
    // maxEntries becomes the OFFSET value in the subquery.
    _stmt.bindLong(_argIndex, maxEntries);
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows that executeUpdateDelete returns is discarded.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFirstOldWhenMaxed.release(_stmt);
    }
  }

  /**
   * Inserts or replaces one history row. The adapter acquires and releases its own statement, and
   * the surrounding transaction commits only if binding and insert both succeed.
   */
  @Override
  public void insertHistory(final SearchHistoryDBModel history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter's insert does not return the new row id, so a caller that passed id 0 cannot
      // learn the assigned id from this method.
      __insertionAdapterOfSearchHistoryDBModel.insert(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each model in the list inside one transaction, so one failure rolls back every update
   * in the call. An empty list runs no statements and commits an empty transaction.
   */
  @Override
  public void updateHistory(final List<SearchHistoryDBModel> histories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and executes the update once per element and sums the affected row
      // counts; that sum is discarded here.
      __updateAdapterOfSearchHistoryDBModel.handleMultiple(histories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reads every row, newest first by timestamp, and rebuilds each full model. An empty table gives
   * an empty list, never null.
   */
  @Override
  public List<SearchHistoryDBModel> getHistoryList() {
    final String _sql = "SELECT * FROM search_history ORDER BY timestamp DESC";
    // Pooled query object with zero bind arguments; it is released in the finally block after the
    // cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal. The cursor is closed in the finally block
    // whether mapping succeeds or throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws here
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _cursorIndexOfAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "availability");
      final int _cursorIndexOfFreeShipping = CursorUtil.getColumnIndexOrThrow(_cursor, "free_shipping");
      final int _cursorIndexOfSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_type");
      final int _cursorIndexOfExcludeKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "exclude_keyword");
      final int _cursorIndexOfRelevance = CursorUtil.getColumnIndexOrThrow(_cursor, "relevance");
      final int _cursorIndexOfSuperDeal = CursorUtil.getColumnIndexOrThrow(_cursor, "super_deal");
      final int _cursorIndexOfReviewScore = CursorUtil.getColumnIndexOrThrow(_cursor, "review_score");
      final int _cursorIndexOfItemCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "item_condition");
      final int _cursorIndexOfSellType = CursorUtil.getColumnIndexOrThrow(_cursor, "sell_type");
      final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "search_type");
      // Columns of the nested parts carry prefixes such as genre_ or shop_. Their index variables
      // get numeric suffixes so they don't clash with top-level names like id, code or title.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_name");
      final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "price_min");
      final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "price_max");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "prefecture_code");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_date_title");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_date_value");
      final int _cursorIndexOfTitle_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dcp_label_title");
      final int _cursorIndexOfValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dcp_label_value");
      final int _cursorIndexOfParamValue = CursorUtil.getColumnIndexOrThrow(_cursor, "dcp_label_param_value");
      final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
      final int _cursorIndexOfCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_code");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_name");
      final int _cursorIndexOfTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_ids");
      final int _cursorIndexOfGroupIds = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_group_ids");
      final int _cursorIndexOfTagNames = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_names");
      final int _cursorIndexOfTitle_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "hometown_tax_title");
      final int _cursorIndexOfValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "hometown_tax_value");
      // Capacity equals the row count, so adding every row never needs a resize.
      final List<SearchHistoryDBModel> _result = new ArrayList<SearchHistoryDBModel>(_cursor.getCount());
      // Each pass reads one row's values, builds the nested objects, and then builds the top-level
      // model.
      while (_cursor.moveToNext()) {
        final int _tmpId;
        // id is read as an int, while timestamp is read as a long.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpKeyword;
        _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
        final boolean _tmpAvailability;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAvailability);
        // Any non-zero stored value reads as true; only 0 reads as false.
        _tmpAvailability = _tmp != 0;
        final boolean _tmpFreeShipping;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFreeShipping);
        _tmpFreeShipping = _tmp_1 != 0;
        final String _tmpSortType;
        _tmpSortType = _cursor.getString(_cursorIndexOfSortType);
        final String _tmpExcludeKeyword;
        _tmpExcludeKeyword = _cursor.getString(_cursorIndexOfExcludeKeyword);
        final int _tmpRelevance;
        _tmpRelevance = _cursor.getInt(_cursorIndexOfRelevance);
        final boolean _tmpSuperDeal;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSuperDeal);
        _tmpSuperDeal = _tmp_2 != 0;
        final float _tmpReviewScore;
        // Read with getFloat although the writer binds a double, so the score comes back at float
        // precision.
        _tmpReviewScore = _cursor.getFloat(_cursorIndexOfReviewScore);
        final String _tmpItemCondition;
        _tmpItemCondition = _cursor.getString(_cursorIndexOfItemCondition);
        final boolean _tmpSellType;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSellType);
        _tmpSellType = _tmp_3 != 0;
        final int _tmpSearchType;
        _tmpSearchType = _cursor.getInt(_cursorIndexOfSearchType);
        final GenreHistoryDBModel _tmpGenre;
        final int _tmpId_1;
        _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        // Genre is rebuilt from its id and name columns; each nested part below follows the same
        // read-then-construct pattern.
        _tmpGenre = new GenreHistoryDBModel(_tmpId_1,_tmpName);
        final PriceHistory _tmpPrice;
        final int _tmpMin;
        _tmpMin = _cursor.getInt(_cursorIndexOfMin);
        final int _tmpMax;
        _tmpMax = _cursor.getInt(_cursorIndexOfMax);
        _tmpPrice = new PriceHistory(_tmpMin,_tmpMax);
        final PrefectureHistoryDBModel _tmpPrefecture;
        final int _tmpCode;
        _tmpCode = _cursor.getInt(_cursorIndexOfCode);
        // Prefecture is rebuilt from its code alone.
        _tmpPrefecture = new PrefectureHistoryDBModel(_tmpCode);
        final DeliveryDateHistory _tmpDeliveryDate;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _tmpDeliveryDate = new DeliveryDateHistory(_tmpTitle,_tmpValue);
        final DcpLabelHistory _tmpDcpLabel;
        final String _tmpTitle_1;
        _tmpTitle_1 = _cursor.getString(_cursorIndexOfTitle_1);
        final boolean _tmpValue_1;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfValue_1);
        _tmpValue_1 = _tmp_4 != 0;
        final String _tmpParamValue;
        _tmpParamValue = _cursor.getString(_cursorIndexOfParamValue);
        // The label's middle field is a boolean decoded from 0 or 1, like the top-level flags.
        _tmpDcpLabel = new DcpLabelHistory(_tmpTitle_1,_tmpValue_1,_tmpParamValue);
        final ShopHistory _tmpShop;
        final int _tmpId_2;
        _tmpId_2 = _cursor.getInt(_cursorIndexOfId_2);
        final String _tmpCode_1;
        _tmpCode_1 = _cursor.getString(_cursorIndexOfCode_1);
        final String _tmpName_1;
        _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
        _tmpShop = new ShopHistory(_tmpId_2,_tmpCode_1,_tmpName_1);
        final TagHistory _tmpTag;
        final String _tmpTagIds;
        _tmpTagIds = _cursor.getString(_cursorIndexOfTagIds);
        final String _tmpGroupIds;
        _tmpGroupIds = _cursor.getString(_cursorIndexOfGroupIds);
        final String _tmpTagNames;
        _tmpTagNames = _cursor.getString(_cursorIndexOfTagNames);
        _tmpTag = new TagHistory(_tmpTagIds,_tmpGroupIds,_tmpTagNames);
        final HometownTaxHistory _tmpHometownTax;
        final String _tmpTitle_2;
        _tmpTitle_2 = _cursor.getString(_cursorIndexOfTitle_2);
        final String _tmpValue_2;
        _tmpValue_2 = _cursor.getString(_cursorIndexOfValue_2);
        _tmpHometownTax = new HometownTaxHistory(_tmpTitle_2,_tmpValue_2);
        // Constructor argument order differs from column order: nested parts come right after
        // keyword, and hometownTax comes last. Swapping two arguments of the same type here would
        // compile and silently mix fields.
        _result.add(new SearchHistoryDBModel(_tmpId,_tmpTimestamp,_tmpKeyword,_tmpGenre,_tmpPrice,_tmpPrefecture,_tmpDeliveryDate,_tmpDcpLabel,_tmpShop,_tmpTag,_tmpAvailability,_tmpFreeShipping,_tmpSortType,_tmpExcludeKeyword,_tmpRelevance,_tmpSuperDeal,_tmpReviewScore,_tmpItemCondition,_tmpSellType,_tmpSearchType,_tmpHometownTax));
      }
      // The list is a fresh ArrayList that belongs to the caller.
      return _result;
    } finally {
      // The cursor closes before the pooled query is released, on a normal return and on an
      // exception alike.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows whose keyword contains the given text anywhere, newest first, mapped to models
   * exactly as getHistoryList does.
   */
  @Override
  public List<SearchHistoryDBModel> getHistoryByKeyword(final String keyword) {
    // The argument is wrapped in % on both sides, so "shoe" matches a stored "running shoes". An
    // empty argument matches every row with a non-null keyword, and % or _ inside the argument act
    // as wildcards. By default SQLite's LIKE ignores case for ASCII letters.
    final String _sql = "SELECT * FROM search_history WHERE keyword LIKE \'%\' || ? || \'%\' ORDER BY timestamp DESC";
    // One bind argument, for the single ?.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The keyword is bound as a value, so quotes in it cannot change the SQL; only LIKE wildcards
    // in it take effect.
    _statement.bindString(_argIndex, keyword);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved by name for this cursor, with the same names as in
      // getHistoryList.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _cursorIndexOfAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "availability");
      final int _cursorIndexOfFreeShipping = CursorUtil.getColumnIndexOrThrow(_cursor, "free_shipping");
      final int _cursorIndexOfSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_type");
      final int _cursorIndexOfExcludeKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "exclude_keyword");
      final int _cursorIndexOfRelevance = CursorUtil.getColumnIndexOrThrow(_cursor, "relevance");
      final int _cursorIndexOfSuperDeal = CursorUtil.getColumnIndexOrThrow(_cursor, "super_deal");
      final int _cursorIndexOfReviewScore = CursorUtil.getColumnIndexOrThrow(_cursor, "review_score");
      final int _cursorIndexOfItemCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "item_condition");
      final int _cursorIndexOfSellType = CursorUtil.getColumnIndexOrThrow(_cursor, "sell_type");
      final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "search_type");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_name");
      final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "price_min");
      final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "price_max");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "prefecture_code");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_date_title");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_date_value");
      final int _cursorIndexOfTitle_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dcp_label_title");
      final int _cursorIndexOfValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dcp_label_value");
      final int _cursorIndexOfParamValue = CursorUtil.getColumnIndexOrThrow(_cursor, "dcp_label_param_value");
      final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
      final int _cursorIndexOfCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_code");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_name");
      final int _cursorIndexOfTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_ids");
      final int _cursorIndexOfGroupIds = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_group_ids");
      final int _cursorIndexOfTagNames = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_names");
      final int _cursorIndexOfTitle_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "hometown_tax_title");
      final int _cursorIndexOfValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "hometown_tax_value");
      final List<SearchHistoryDBModel> _result = new ArrayList<SearchHistoryDBModel>(_cursor.getCount());
      // Row mapping is the same as in getHistoryList. A change to the model's fields or columns
      // has to be made in all three readers and in both adapters.
      while (_cursor.moveToNext()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpKeyword;
        _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
        final boolean _tmpAvailability;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAvailability);
        _tmpAvailability = _tmp != 0;
        final boolean _tmpFreeShipping;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFreeShipping);
        _tmpFreeShipping = _tmp_1 != 0;
        final String _tmpSortType;
        _tmpSortType = _cursor.getString(_cursorIndexOfSortType);
        final String _tmpExcludeKeyword;
        _tmpExcludeKeyword = _cursor.getString(_cursorIndexOfExcludeKeyword);
        final int _tmpRelevance;
        _tmpRelevance = _cursor.getInt(_cursorIndexOfRelevance);
        final boolean _tmpSuperDeal;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSuperDeal);
        _tmpSuperDeal = _tmp_2 != 0;
        final float _tmpReviewScore;
        // Same float read of review_score as in getHistoryList.
        _tmpReviewScore = _cursor.getFloat(_cursorIndexOfReviewScore);
        final String _tmpItemCondition;
        _tmpItemCondition = _cursor.getString(_cursorIndexOfItemCondition);
        final boolean _tmpSellType;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSellType);
        _tmpSellType = _tmp_3 != 0;
        final int _tmpSearchType;
        _tmpSearchType = _cursor.getInt(_cursorIndexOfSearchType);
        final GenreHistoryDBModel _tmpGenre;
        final int _tmpId_1;
        _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _tmpGenre = new GenreHistoryDBModel(_tmpId_1,_tmpName);
        final PriceHistory _tmpPrice;
        final int _tmpMin;
        _tmpMin = _cursor.getInt(_cursorIndexOfMin);
        final int _tmpMax;
        _tmpMax = _cursor.getInt(_cursorIndexOfMax);
        _tmpPrice = new PriceHistory(_tmpMin,_tmpMax);
        final PrefectureHistoryDBModel _tmpPrefecture;
        final int _tmpCode;
        _tmpCode = _cursor.getInt(_cursorIndexOfCode);
        _tmpPrefecture = new PrefectureHistoryDBModel(_tmpCode);
        final DeliveryDateHistory _tmpDeliveryDate;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _tmpDeliveryDate = new DeliveryDateHistory(_tmpTitle,_tmpValue);
        final DcpLabelHistory _tmpDcpLabel;
        final String _tmpTitle_1;
        _tmpTitle_1 = _cursor.getString(_cursorIndexOfTitle_1);
        final boolean _tmpValue_1;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfValue_1);
        _tmpValue_1 = _tmp_4 != 0;
        final String _tmpParamValue;
        _tmpParamValue = _cursor.getString(_cursorIndexOfParamValue);
        _tmpDcpLabel = new DcpLabelHistory(_tmpTitle_1,_tmpValue_1,_tmpParamValue);
        final ShopHistory _tmpShop;
        final int _tmpId_2;
        _tmpId_2 = _cursor.getInt(_cursorIndexOfId_2);
        final String _tmpCode_1;
        _tmpCode_1 = _cursor.getString(_cursorIndexOfCode_1);
        final String _tmpName_1;
        _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
        _tmpShop = new ShopHistory(_tmpId_2,_tmpCode_1,_tmpName_1);
        final TagHistory _tmpTag;
        final String _tmpTagIds;
        _tmpTagIds = _cursor.getString(_cursorIndexOfTagIds);
        final String _tmpGroupIds;
        _tmpGroupIds = _cursor.getString(_cursorIndexOfGroupIds);
        final String _tmpTagNames;
        _tmpTagNames = _cursor.getString(_cursorIndexOfTagNames);
        _tmpTag = new TagHistory(_tmpTagIds,_tmpGroupIds,_tmpTagNames);
        final HometownTaxHistory _tmpHometownTax;
        final String _tmpTitle_2;
        _tmpTitle_2 = _cursor.getString(_cursorIndexOfTitle_2);
        final String _tmpValue_2;
        _tmpValue_2 = _cursor.getString(_cursorIndexOfValue_2);
        _tmpHometownTax = new HometownTaxHistory(_tmpTitle_2,_tmpValue_2);
        // Same argument order as the other readers, with hometownTax last.
        _result.add(new SearchHistoryDBModel(_tmpId,_tmpTimestamp,_tmpKeyword,_tmpGenre,_tmpPrice,_tmpPrefecture,_tmpDeliveryDate,_tmpDcpLabel,_tmpShop,_tmpTag,_tmpAvailability,_tmpFreeShipping,_tmpSortType,_tmpExcludeKeyword,_tmpRelevance,_tmpSuperDeal,_tmpReviewScore,_tmpItemCondition,_tmpSellType,_tmpSearchType,_tmpHometownTax));
      }
      // Empty when no keyword matches.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows whose shop_code equals the argument exactly. Unlike the other readers, this SQL
   * has no ORDER BY, so the row order is whatever SQLite produces.
   */
  @Override
  public List<SearchHistoryDBModel> getHistoryByShopCode(final String shopCode) {
    final String _sql = "SELECT * FROM search_history WHERE shop_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Exact string comparison: case and surrounding spaces must match the stored code.
    _statement.bindString(_argIndex, shopCode);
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
      final int _cursorIndexOfRelevance = CursorUtil.getColumnIndexOrThrow(_cursor, "relevance");
      final int _cursorIndexOfSuperDeal = CursorUtil.getColumnIndexOrThrow(_cursor, "super_deal");
      final int _cursorIndexOfReviewScore = CursorUtil.getColumnIndexOrThrow(_cursor, "review_score");
      final int _cursorIndexOfItemCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "item_condition");
      final int _cursorIndexOfSellType = CursorUtil.getColumnIndexOrThrow(_cursor, "sell_type");
      final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "search_type");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_name");
      final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "price_min");
      final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "price_max");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "prefecture_code");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_date_title");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_date_value");
      final int _cursorIndexOfTitle_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dcp_label_title");
      final int _cursorIndexOfValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dcp_label_value");
      final int _cursorIndexOfParamValue = CursorUtil.getColumnIndexOrThrow(_cursor, "dcp_label_param_value");
      final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
      final int _cursorIndexOfCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_code");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_name");
      final int _cursorIndexOfTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_ids");
      final int _cursorIndexOfGroupIds = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_group_ids");
      final int _cursorIndexOfTagNames = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_names");
      final int _cursorIndexOfTitle_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "hometown_tax_title");
      final int _cursorIndexOfValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "hometown_tax_value");
      final List<SearchHistoryDBModel> _result = new ArrayList<SearchHistoryDBModel>(_cursor.getCount());
      // Mapping matches the other two readers column for column.
      while (_cursor.moveToNext()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpKeyword;
        _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
        final boolean _tmpAvailability;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAvailability);
        _tmpAvailability = _tmp != 0;
        final boolean _tmpFreeShipping;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFreeShipping);
        _tmpFreeShipping = _tmp_1 != 0;
        final String _tmpSortType;
        _tmpSortType = _cursor.getString(_cursorIndexOfSortType);
        final String _tmpExcludeKeyword;
        _tmpExcludeKeyword = _cursor.getString(_cursorIndexOfExcludeKeyword);
        final int _tmpRelevance;
        _tmpRelevance = _cursor.getInt(_cursorIndexOfRelevance);
        final boolean _tmpSuperDeal;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSuperDeal);
        _tmpSuperDeal = _tmp_2 != 0;
        final float _tmpReviewScore;
        _tmpReviewScore = _cursor.getFloat(_cursorIndexOfReviewScore);
        final String _tmpItemCondition;
        _tmpItemCondition = _cursor.getString(_cursorIndexOfItemCondition);
        final boolean _tmpSellType;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSellType);
        _tmpSellType = _tmp_3 != 0;
        final int _tmpSearchType;
        _tmpSearchType = _cursor.getInt(_cursorIndexOfSearchType);
        final GenreHistoryDBModel _tmpGenre;
        final int _tmpId_1;
        _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _tmpGenre = new GenreHistoryDBModel(_tmpId_1,_tmpName);
        final PriceHistory _tmpPrice;
        final int _tmpMin;
        _tmpMin = _cursor.getInt(_cursorIndexOfMin);
        final int _tmpMax;
        _tmpMax = _cursor.getInt(_cursorIndexOfMax);
        _tmpPrice = new PriceHistory(_tmpMin,_tmpMax);
        final PrefectureHistoryDBModel _tmpPrefecture;
        final int _tmpCode;
        _tmpCode = _cursor.getInt(_cursorIndexOfCode);
        _tmpPrefecture = new PrefectureHistoryDBModel(_tmpCode);
        final DeliveryDateHistory _tmpDeliveryDate;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _tmpDeliveryDate = new DeliveryDateHistory(_tmpTitle,_tmpValue);
        final DcpLabelHistory _tmpDcpLabel;
        final String _tmpTitle_1;
        _tmpTitle_1 = _cursor.getString(_cursorIndexOfTitle_1);
        final boolean _tmpValue_1;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfValue_1);
        _tmpValue_1 = _tmp_4 != 0;
        final String _tmpParamValue;
        _tmpParamValue = _cursor.getString(_cursorIndexOfParamValue);
        _tmpDcpLabel = new DcpLabelHistory(_tmpTitle_1,_tmpValue_1,_tmpParamValue);
        final ShopHistory _tmpShop;
        final int _tmpId_2;
        _tmpId_2 = _cursor.getInt(_cursorIndexOfId_2);
        final String _tmpCode_1;
        _tmpCode_1 = _cursor.getString(_cursorIndexOfCode_1);
        final String _tmpName_1;
        _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
        _tmpShop = new ShopHistory(_tmpId_2,_tmpCode_1,_tmpName_1);
        final TagHistory _tmpTag;
        final String _tmpTagIds;
        _tmpTagIds = _cursor.getString(_cursorIndexOfTagIds);
        final String _tmpGroupIds;
        _tmpGroupIds = _cursor.getString(_cursorIndexOfGroupIds);
        final String _tmpTagNames;
        _tmpTagNames = _cursor.getString(_cursorIndexOfTagNames);
        _tmpTag = new TagHistory(_tmpTagIds,_tmpGroupIds,_tmpTagNames);
        final HometownTaxHistory _tmpHometownTax;
        final String _tmpTitle_2;
        _tmpTitle_2 = _cursor.getString(_cursorIndexOfTitle_2);
        final String _tmpValue_2;
        _tmpValue_2 = _cursor.getString(_cursorIndexOfValue_2);
        _tmpHometownTax = new HometownTaxHistory(_tmpTitle_2,_tmpValue_2);
        // Builds the model with the same argument order as the other readers.
        _result.add(new SearchHistoryDBModel(_tmpId,_tmpTimestamp,_tmpKeyword,_tmpGenre,_tmpPrice,_tmpPrefecture,_tmpDeliveryDate,_tmpDcpLabel,_tmpShop,_tmpTag,_tmpAvailability,_tmpFreeShipping,_tmpSortType,_tmpExcludeKeyword,_tmpRelevance,_tmpSuperDeal,_tmpReviewScore,_tmpItemCondition,_tmpSellType,_tmpSearchType,_tmpHometownTax));
      }
      return _result;
    } finally {
      // Cursor first, then the pooled query, as in the other readers.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, because every column is bound directly as a long, a double or a
   * string.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
