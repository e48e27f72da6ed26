package jp.co.valvilio.ichiba.search.history.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Room database class that Room.databaseBuilder finds by name at run time, written by hand in
 * the shape of the checked-in SearchHistoryDao_Impl: a new file is created at schema 14, older
 * files reach 14 through the migrations SearchHistoryDb passes in, and the result is checked
 * against the entity (search_history with its unique row index).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDb_Impl extends SearchHistoryDb {
  private volatile SearchHistoryDao _searchHistoryDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(14) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `keyword` TEXT NOT NULL COLLATE NOCASE DEFAULT '', `availability` INTEGER NOT NULL DEFAULT 0, `free_shipping` INTEGER NOT NULL DEFAULT 0, `sort_type` TEXT NOT NULL DEFAULT 'Standard', `exclude_keyword` TEXT NOT NULL COLLATE NOCASE DEFAULT '', `asuraku_type` INTEGER NOT NULL DEFAULT 0, `relevance` INTEGER NOT NULL DEFAULT -1, `super_deal` INTEGER NOT NULL DEFAULT 0, `review_score` REAL NOT NULL DEFAULT 0.0, `item_condition` TEXT NOT NULL DEFAULT '', `sell_type` INTEGER NOT NULL DEFAULT 0, `genre_id` INTEGER NOT NULL DEFAULT 0, `genre_name` TEXT NOT NULL DEFAULT '', `price_min` INTEGER NOT NULL DEFAULT 0, `price_max` INTEGER NOT NULL DEFAULT 0, `prefecture_code` INTEGER NOT NULL DEFAULT 13, `prefecture_name` TEXT NOT NULL DEFAULT '東京都', `shop_code` TEXT NOT NULL DEFAULT '', `shop_name` TEXT NOT NULL DEFAULT '', `tag_ids` TEXT NOT NULL DEFAULT '', `tag_group_ids` TEXT NOT NULL DEFAULT '', `tag_names` TEXT NOT NULL DEFAULT '')");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `search_history_unique_row_index` ON `search_history` (`keyword`, `genre_id`, `genre_name`, `price_min`, `price_max`, `prefecture_code`, `prefecture_name`, `shop_code`, `shop_name`, `tag_ids`, `tag_group_ids`, `tag_names`, `availability`, `free_shipping`, `sort_type`, `exclude_keyword`, `asuraku_type`, `relevance`, `super_deal`, `review_score`, `item_condition`, `sell_type`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cb1c63071e2d24095224d50ded99e3e4')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `search_history`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(24);
        _columnsSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("availability", new TableInfo.Column("availability", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("free_shipping", new TableInfo.Column("free_shipping", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("sort_type", new TableInfo.Column("sort_type", "TEXT", true, 0, "'Standard'", TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("exclude_keyword", new TableInfo.Column("exclude_keyword", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("asuraku_type", new TableInfo.Column("asuraku_type", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("relevance", new TableInfo.Column("relevance", "INTEGER", true, 0, "-1", TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("super_deal", new TableInfo.Column("super_deal", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("review_score", new TableInfo.Column("review_score", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("item_condition", new TableInfo.Column("item_condition", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("sell_type", new TableInfo.Column("sell_type", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("genre_id", new TableInfo.Column("genre_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("genre_name", new TableInfo.Column("genre_name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("price_min", new TableInfo.Column("price_min", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("price_max", new TableInfo.Column("price_max", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("prefecture_code", new TableInfo.Column("prefecture_code", "INTEGER", true, 0, "13", TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("prefecture_name", new TableInfo.Column("prefecture_name", "TEXT", true, 0, "'東京都'", TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("shop_code", new TableInfo.Column("shop_code", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("shop_name", new TableInfo.Column("shop_name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("tag_ids", new TableInfo.Column("tag_ids", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("tag_group_ids", new TableInfo.Column("tag_group_ids", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("tag_names", new TableInfo.Column("tag_names", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(1);
        _indicesSearchHistory.add(new TableInfo.Index("search_history_unique_row_index", true, Arrays.asList("keyword", "genre_id", "genre_name", "price_min", "price_max", "prefecture_code", "prefecture_name", "shop_code", "shop_name", "tag_ids", "tag_group_ids", "tag_names", "availability", "free_shipping", "sort_type", "exclude_keyword", "asuraku_type", "relevance", "super_deal", "review_score", "item_condition", "sell_type"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC", "ASC", "ASC", "ASC", "ASC", "ASC", "ASC", "ASC", "ASC", "ASC", "ASC", "ASC", "ASC", "ASC", "ASC", "ASC", "ASC", "ASC")));
        final TableInfo _infoSearchHistory = new TableInfo("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final TableInfo _existingSearchHistory = TableInfo.read(db, "search_history");
        if (!_infoSearchHistory.equals(_existingSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "search_history(jp.co.valvilio.ichiba.search.history.room.models.SearchHistory).\n"
              + " Expected:\n" + _infoSearchHistory + "\n"
              + " Found:\n" + _existingSearchHistory);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "cb1c63071e2d24095224d50ded99e3e4", "cb1c63071e2d24095224d50ded99e3e4");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "search_history");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `search_history`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public SearchHistoryDao searchHistoryDao() {
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }
}
