/*
 * Persists search parameters as rows of one SQLite table and reads them back as search history,
 * newest first. The inner helper creates the table on create and on every open, and replays
 * numbered upgrade steps from its map when the stored version is older. Saving converts a
 * SearchParam to column values keyed by the param's string hash code, upserts the row, then trims
 * the table to the newest 90 rows. Queries, upserts, deletes and trims are synchronized on the
 * manager, and each one opens the database, works inside a transaction and closes it again before
 * returning.
 */
package jp.co.valvilio.android.searchhistory.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import jp.co.valvilio.android.common.DbUtils;
import jp.co.valvilio.android.common.FunctionUtils;
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider;
import jp.co.valvilio.android.searchhistory.dbversions.BaseSearchHistoryDbUpgrade;
import jp.co.valvilio.android.searchhistory.dbversions.SearchHistoryDbUpgradeV10;
import jp.co.valvilio.android.searchhistory.dbversions.SearchHistoryDbUpgradeV11;
import jp.co.valvilio.android.searchhistory.dbversions.SearchHistoryDbUpgradeV2;
import jp.co.valvilio.android.searchhistory.dbversions.SearchHistoryDbUpgradeV3;
import jp.co.valvilio.android.searchhistory.dbversions.SearchHistoryDbUpgradeV4;
import jp.co.valvilio.android.searchhistory.dbversions.SearchHistoryDbUpgradeV5;
import jp.co.valvilio.android.searchhistory.dbversions.SearchHistoryDbUpgradeV6;
import jp.co.valvilio.android.searchhistory.dbversions.SearchHistoryDbUpgradeV7;
import jp.co.valvilio.android.searchhistory.dbversions.SearchHistoryDbUpgradeV8;
import jp.co.valvilio.android.searchhistory.dbversions.SearchHistoryDbUpgradeV9;
import jp.co.valvilio.ichiba.api.common.type.Membership;
import jp.co.valvilio.api.ichiba.model.type.HybridValueType;
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchModules;
import jp.co.valvilio.ichiba.common.utils.ConvertUtil;
import jp.co.valvilio.ichiba.common.utils.StringUtils;
import jp.co.valvilio.ichiba.logger.Logger;
import jp.co.valvilio.ichiba.viewmodels.common.models.ItemAvailabilityType;
import jp.co.valvilio.ichiba.viewmodels.common.models.ItemPointrateType;
import jp.co.valvilio.ichiba.viewmodels.common.models.ItemPostageType;
import jp.co.valvilio.ichiba.viewmodels.common.models.RakutenCreditCardType;
import jp.co.valvilio.ichiba.viewmodels.search.models.ReviewScoreType;
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchParam;
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchParamTag;
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchSortType;
import jp.co.valvilio.ichiba.viewmodels.search.models.UsedConditionType;

/**
 * querySearchParams, replaceRow, deleteRows and trimHistory catch failures while opening, querying
 * or writing, and report them as an empty list, false or 0 instead of throwing.
 */
public class SearchHistoryManagerDb implements SearchHistoryManager {

    /**
     * Saved History Database helper class.
     */
    public final class SearchHistoryHelper extends SQLiteOpenHelper {

        /**
         * Maps each version number to its upgrade step. The TreeMap keeps the keys sorted, so
         * onUpgrade can slice and iterate them in ascending order; the map stays empty until
         * populateUpgrades runs.
         */
        public TreeMap<Integer, BaseSearchHistoryDbUpgrade> upgrades = new TreeMap<>();

        /**
         * Opens the file search_history.db at version DB_VERSION. SQLiteOpenHelper calls onCreate
         * for a new file and onUpgrade when the stored version is lower, on the first
         * getReadableDatabase or getWritableDatabase call. The table inside the file is named
         * separately by SEARCH_HISTORY_DB_NAME.
         */
        public SearchHistoryHelper(final Context context) {
            super(context, "search_history.db", null, DB_VERSION);
        }

        @Override
        public void onCreate(final SQLiteDatabase db) {
            // A fresh database gets the full current schema directly, so no upgrade step runs for
            // it.
            createTable(db);
        }

        @Override
        public void onOpen(final SQLiteDatabase db) {
            super.onOpen(db);
            // CREATE TABLE IF NOT EXISTS runs on every open, so the versioned table exists after
            // any create or upgrade path; an existing table keeps its columns and rows.
            createTable(db);
        }

        @Override
        public void onUpgrade(final SQLiteDatabase database, final int oldVersion,
                              final int newVersion) {
            // Takes every step keyed above oldVersion, with an exclusive upper bound. Example:
            // oldVersion 8 selects steps 9, 10 and 11, which run in that order.
            SortedMap<Integer, BaseSearchHistoryDbUpgrade>
                    upgradesToApply = upgrades.subMap(oldVersion + 1, Integer.MAX_VALUE);

            for (Map.Entry<Integer, BaseSearchHistoryDbUpgrade>
                    baseSearchHistoryDbUpgradeEntry : upgradesToApply.entrySet()) {
                // Each step is wrapped on its own, so a failing step is logged and skipped while
                // later steps still run. Every step receives the same oldVersion and newVersion
                // that the helper was given.
                try {
                    baseSearchHistoryDbUpgradeEntry.getValue()
                            .onUpgrade(database, oldVersion, newVersion);
                } catch (Exception e) {
                    Logger.logThrowable(e, "SQL_Exception");
                }
            }
        }

        /**
         * Must run before the first database open that can trigger onUpgrade. Calling it again
         * just replaces the same ten entries.
         */
        public final void populateUpgrades() {
            upgrades.put(2, new SearchHistoryDbUpgradeV2());
            upgrades.put(3, new SearchHistoryDbUpgradeV3());
            upgrades.put(4, new SearchHistoryDbUpgradeV4());
            upgrades.put(5, new SearchHistoryDbUpgradeV5());
            upgrades.put(6, new SearchHistoryDbUpgradeV6());
            upgrades.put(7, new SearchHistoryDbUpgradeV7());
            upgrades.put(8, new SearchHistoryDbUpgradeV8());
            upgrades.put(9, new SearchHistoryDbUpgradeV9());
            upgrades.put(10, new SearchHistoryDbUpgradeV10());
            upgrades.put(11, new SearchHistoryDbUpgradeV11());
        }

        /**
         * Builds one CREATE TABLE IF NOT EXISTS statement for the current schema and runs it in a
         * transaction. Returns false if execution throws, and the transaction then ends without
         * being marked successful; onCreate and onOpen ignore the result.
         */
        public final boolean createTable(final SQLiteDatabase db) {
            db.beginTransaction();
            try {
                StringBuilder create = new StringBuilder();
                create.append("CREATE TABLE IF NOT EXISTS ");
                create.append(SEARCH_HISTORY_DB_NAME);
                create.append(" (");
                // _id is filled with the param's string hash code, so saving an equal search a
                // second time hits the same key and replaces the existing row.
                create.append("_id INTEGER PRIMARY KEY, ");
                create.append("query TEXT, ");
                // Holds the save time in milliseconds. Reads sort on it in descending order, and
                // trimHistory keeps the newest rows by it.
                create.append("date LONG, ");
                create.append("availability TINYINT DEFAULT " + FLAG_DEFAULT + ", ");
                create.append("creditCardFlag TINYINT DEFAULT " +
                        FLAG_DEFAULT + ", ");
                create.append("genreId INTEGER DEFAULT " + GENRE_ID_DEFAULT + ", ");
                create.append("genreName TEXT DEFAULT NULL, ");
                create.append("genreHybrid TINYINT DEFAULT " + FLAG_DEFAULT + ", ");
                create.append("maxPrice INTEGER DEFAULT " + PRICE_DEFAULT + ", ");
                create.append("minPrice INTEGER DEFAULT " + PRICE_DEFAULT + ", ");
                create.append("pointRateFlag TINYINT DEFAULT " + FLAG_DEFAULT + ", ");
                create.append("postageFlag TINYINT DEFAULT " + FLAG_DEFAULT + ", ");
                create.append("membershipTypeFlag TINYINT DEFAULT " +
                        FLAG_DEFAULT + ", ");
                create.append("shopCode TEXT DEFAULT NULL, ");
                create.append("shopName TEXT DEFAULT NULL, ");
                create.append("sort TEXT DEFAULT NULL, ");
                create.append("ngWord TEXT DEFAULT NULL, ");
                create.append("prefectureCode TEXT DEFAULT NULL, ");
                create.append("prefectureName TEXT DEFAULT NULL, ");
                create.append("asurakuFlag TINYINT DEFAULT " + FLAG_DEFAULT + ", ");
                create.append("tagIds TEXT DEFAULT NULL, ");
                create.append("tagTopGroupIds TEXT DEFAULT NULL, ");
                create.append("tagNames TEXT DEFAULT NULL, ");
                // hybridSearch and highRelevancy default to 1, while the other flags default to 0;
                // the default applies only when a write omits the column.
                create.append("hybridSearch TINYINT DEFAULT " +
                        FLAG_DEFAULT_TRUE + ", ");
                create.append("highRelevancy TINYINT DEFAULT " +
                        FLAG_DEFAULT_TRUE + ", ");
                create.append("superDeal TINYINT DEFAULT " + FLAG_DEFAULT + ", ");
                create.append("reviewScore FLOAT DEFAULT " + 0 + ", ");
                create.append("usedCondition TEXT DEFAULT NULL, ");
                create.append("modules TEXT DEFAULT NULL, ");
                create.append("cashless TEXT DEFAULT NULL, ");
                create.append("distributionAndSubscription TINYINT DEFAULT " +
                        FLAG_DEFAULT + ");");
                db.execSQL(create.toString());
                db.setTransactionSuccessful();
            } catch (Exception e) {
                return false;
            } finally {
                db.endTransaction();
            }
            return true;
        }
    }

    /**
     * Upper bound on stored history rows, applied by trimHistory through getMaxHistorySize after
     * each successful save.
     */
    public static final int DEFAULT_MAX_HISTORY_SIZE = 90;

    /**
     * Passed to SQLiteOpenHelper as the schema version and also built into the table name. Raising
     * it triggers onUpgrade for older files and points every query and createTable at a new table
     * name.
     */
    public static final int DB_VERSION = 11;

    /**
     * Table name, not file name; with DB_VERSION 11 it is search_history_v11.
     */
    private static final String SEARCH_HISTORY_DB_NAME = "search_history_v" + DB_VERSION;

    private static final String COLUMN_KEYWORD = "query";

    private static final String COLUMN_CREDIT_CARD = "creditCardFlag";

    private static final String COLUMN_GENRE_ID = "genreId";

    private static final String COLUMN_GENRE_NAME = "genreName";

    private static final String COLUMN_MAX_PRICE = "maxPrice";

    private static final String COLUMN_MIN_PRICE = "minPrice";

    private static final String COLUMN_POINT_RATE = "pointRateFlag";

    private static final String COLUMN_ASURAKU = "asurakuFlag";

    private static final String COLUMN_MEMBERSHIP = "membershipTypeFlag";

    private static final String COLUMN_SHOP_NAME = "shopName";

    private static final String COLUMN_SHOP_CODE = "shopCode";

    private static final String COLUMN_POSTAGE = "postageFlag";

    private static final String COLUMN_AVALIABILITY = "availability";

    private static final String COLUMN_DATE = "date";

    private static final String COLUMN_ID = "_id";

    private static final String COLUMN_GENRE_HYBRID = "genreHybrid";

    private static final String COLUMN_SORT = "sort";

    private static final String COLUMN_PREFECTURE_CODE = "prefectureCode";

    private static final String COLUMN_PREFECTURE_NAME = "prefectureName";

    private static final String COLUMN_NG_WORD = "ngWord";

    private static final String COLUMN_TAG_IDS = "tagIds";

    private static final String COLUMN_TAG_NAMES = "tagNames";

    private static final String COLUMN_TAG_TOPGROUP_IDS = "tagTopGroupIds";

    private static final String COLUMN_HYBRID_SEARCH_FLG = "hybridSearch";

    private static final String COLUMN_HIGH_RELEVANCY_FLG = "highRelevancy";

    private static final String COLUMN_SUPER_DEAL = "superDeal";

    private static final String COLUMN_REVIEW_SCORE = "reviewScore";

    private static final String COLUMN_USED_CONDITION = "usedCondition";

    private static final String COLUMN_MODULES = "modules";

    private static final String COLUMN_CASHLESS = "cashless";

    private static final String COLUMN_DISTRIBUTION_AND_SUBSCRIPTION = "distributionAndSubscription";

    private static final int GENRE_ID_DEFAULT = 0;

    private static final int PRICE_DEFAULT = 0;

    /**
     * Column defaults spliced into the CREATE TABLE text. FLAG_DEFAULT_TRUE and FLAG_DEFAULT also
     * serve as the 1 and 0 written for the distribution-and-subscription flag when saving.
     */
    private static final int FLAG_DEFAULT = 0;

    private static final int FLAG_DEFAULT_TRUE = 1;

    /**
     * Separator used to join module values into the modules column; the tag columns go through
     * DbUtils.join instead.
     */
    private static final String PARAM_ARRAY_SEPARATOR = ",";

    /**
     * Shared by all database methods; each call opens a database from it and closes that database
     * again.
     */
    public SearchHistoryHelper helper;

    /**
     * Public constructor, for dependency injection.
     */
    @Inject
    public SearchHistoryManagerDb(final Context context) {
        // Creating the helper does not open the database. SQLiteOpenHelper defers that to the
        // first getReadableDatabase or getWritableDatabase call.
        helper = new SearchHistoryHelper(context);

        // The steps are registered here, before any method can open the database, so onUpgrade can
        // find them.
        helper.populateUpgrades();
    }

    @Override
    public SearchParam findParam(final String history,
                                 final SearchHistoryDbType type) {
        // Null or empty input returns null without touching the database.
        if (TextUtils.isEmpty(history)) {
            return null;
        }

        String match = COLUMN_KEYWORD;

        // Only PRIMARY_KEY switches the match to _id. Every other type matches against the stored
        // keyword in the query column, which holds the normalized and sanitized text.
        switch (type) {
            case PRIMARY_KEY:
                match = COLUMN_ID;
                break;
            default:
                break;
        }

        // A limit of 1 combined with the date-descending order returns at most the most recently
        // saved matching row.
        List<SearchParam> params = querySearchParams(DbUtils.buildInSelection(
                        match, 1),
                new String[]{history}, "1");

        if (params.size() == 0) {
            return null;
        }

        // With the limit of 1, the list holds one element here, so the last element is also the
        // first.
        return params.get(params.size() - 1);
    }

    @Override
    public List<SearchParam> loadAll() {
        // With no selection and no limit, returns every row newest first, or an empty list when
        // the database cannot be read.
        return querySearchParams(null, null, null);
    }

    /**
     * Returns the fixed limit of 90 that saveSearchParam passes to trimHistory.
     */
    public int getMaxHistorySize() {
        return DEFAULT_MAX_HISTORY_SIZE;
    }

    public final ContentValues toContentValues(final SearchParam param) {
        // The keyword is normalized and then sanitized before storage. The _id still comes from
        // the param's own hash code, not from this cleaned keyword.
        String keyword = param.getKeyword();
        keyword = StringUtils.normalize(keyword);
        keyword = StringUtils.sanitize(keyword);

        final ContentValues values = new ContentValues();

        values.put(COLUMN_ID, param.getStringHashCode());
        values.put(COLUMN_KEYWORD, keyword);
        // Stamped with the current time on every save, so saving an existing search again moves it
        // to the front of the history.
        values.put(COLUMN_DATE, System.currentTimeMillis());
        values.put(COLUMN_AVALIABILITY, param.getAvailability().flg());
        values.put(COLUMN_CREDIT_CARD, param.getCreditCard().flg());
        values.put(COLUMN_GENRE_ID, param.getGenreId());
        values.put(COLUMN_GENRE_NAME, param.getGenreName());
        values.put(COLUMN_GENRE_HYBRID, param.getHybridType().getHybridValue());
        values.put(COLUMN_MAX_PRICE, param.getMaxPrice());
        values.put(COLUMN_MIN_PRICE, param.getMinPrice());
        values.put(COLUMN_POINT_RATE, param.getPointRate().flg());
        values.put(COLUMN_POSTAGE, param.getPostage().flg());
        // Membership is stored by enum ordinal and read back through Membership.values(), so the
        // order of that enum's constants must stay stable for existing rows.
        values.put(COLUMN_MEMBERSHIP, param.getMembershipType().ordinal());
        values.put(COLUMN_SHOP_CODE, param.getShopCode());
        values.put(COLUMN_SHOP_NAME, param.getShopName());
        values.put(COLUMN_SORT, param.getSortType().getValue());
        values.put(COLUMN_NG_WORD, param.getNgWord());
        values.put(COLUMN_HYBRID_SEARCH_FLG, param.isHybridEnabled() ? 0 : 1);
        values.put(COLUMN_HIGH_RELEVANCY_FLG, param.isSortByRelevancy() ? 1 : 0);
        values.put(COLUMN_SUPER_DEAL, param.isSuperDeal() ? 1 : 0);
        values.put(COLUMN_USED_CONDITION, param.getUsedCondition().getValue());
        values.put(COLUMN_REVIEW_SCORE, param.getReviewScore().getScore());
        // Modules are stored as one comma-joined string, and readSearchParam hands that string to
        // DynamicSearchModules.getModuleArray.
        String joinedModules = TextUtils.join(PARAM_ARRAY_SEPARATOR, param.getModules());
        values.put(COLUMN_MODULES, joinedModules);
        values.put(COLUMN_CASHLESS, param.getCashlessPointBack());
        values.put(COLUMN_DISTRIBUTION_AND_SUBSCRIPTION,
                param.isDistributionSubscriptionSwitch() ? FLAG_DEFAULT_TRUE : FLAG_DEFAULT);
        // A prefecture code of 0 leaves the column out. Because a replace inserts a fresh row, the
        // column then holds NULL, which readSearchParam maps to the default prefecture.
        if (param.getPrefectureCode() != 0) {
            values.put(COLUMN_PREFECTURE_CODE,
                    String.valueOf(param.getPrefectureCode()));
        }
        values.put(COLUMN_PREFECTURE_NAME, param.getPrefectureName());
        values.put(COLUMN_ASURAKU, param.getDelivery());

        List<SearchParamTag> tagList = param.getSearchTagList();
        // Tags are stored as three parallel lists in separate columns, with one entry per tag at
        // the same position in each. A null or empty tag list leaves all three columns NULL.
        if (tagList != null && !tagList.isEmpty()) {
            List<String> tagIds = StreamSupport.stream(tagList)
                    .map(FunctionUtils.TAG_ID_MAPPER)
                    .collect(Collectors.toList());

            values.put(COLUMN_TAG_IDS, DbUtils.join(tagIds));

            List<String> tagNames = StreamSupport.stream(tagList)
                    .map(FunctionUtils.TAG_NAME_MAPPER)
                    .collect(Collectors.toList());

            values.put(COLUMN_TAG_NAMES, DbUtils.join(tagNames));

            List<String> tagTopGroupIds = StreamSupport.stream(tagList)
                    .map(FunctionUtils.TAG_TOP_GROUP_ID_MAPPER)
                    .collect(Collectors.toList());

            values.put(COLUMN_TAG_TOPGROUP_IDS, DbUtils.join(tagTopGroupIds));
        }

        return values;
    }

    @Override
    public boolean saveSearchParam(final SearchParam param) {
        // A null param is rejected. Any other param is converted before the database is opened,
        // and exceptions thrown during that conversion propagate to the caller.
        if (param == null) {
            return false;
        }

        if (replaceRow(toContentValues(param))) {
            // Trimming runs only after a successful upsert, and its own result is ignored, so true
            // means the row was written. Example: saving the 91st distinct search deletes the
            // oldest row, leaving 90.
            trimHistory(getMaxHistorySize());
            return true;
        }

        return false;
    }

    /**
     * Deletes every entry and returns the number of removed rows.
     */
    @Override
    public int count() {
        // Delegates to deleteRows with no where clause, and returns 0 when the database cannot be
        // opened or the delete fails.
        return deleteRows(null, null);
    }

    /**
     * Query the SearchParam.
     */
    public final synchronized List<SearchParam> querySearchParams(
            final String selection, final String[] selectionArgs, final String limit) {
        SQLiteDatabase db;
        try {
            // Getting the database can trigger onCreate, onOpen and onUpgrade; a failure there
            // yields an empty list.
            db = helper.getReadableDatabase();
        } catch (Exception e) {
            return new ArrayList<>();
        }

        // Newest rows come first; findParam relies on this order together with its limit of 1.
        String orderBy = COLUMN_DATE + " DESC";


        Cursor cursor = null;
        try {
            db.beginTransaction();

            String table = SEARCH_HISTORY_DB_NAME;
            String groupBy = null;
            String having = null;

            // A null column list selects every column, which readSearchParam needs because it
            // requires each of its columns by name.
            cursor = db.query(table, null, selection, selectionArgs, groupBy, having, orderBy, limit);
            List<SearchParam> list = new ArrayList<>();
            // Each row is mapped through readSearchParam. If any row fails to map, the catch below
            // discards the rows already read and returns an empty list.
            while (cursor.moveToNext()) {
                list.add(readSearchParam(cursor));
            }

            return list;
        } catch (Exception e) {
            return new ArrayList<>();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            // The finally block runs on both the return path and the failure path. It closes the
            // cursor before ending the transaction and closing the database.
            db.endTransaction();
            db.close();
        }
    }

    /**
     * Upsert of the SearchParam.
     */
    public final synchronized boolean replaceRow(final ContentValues values) {
        SQLiteDatabase db;

        try {
            // A failure to open for writing returns false before any transaction starts.
            db = helper.getWritableDatabase();
        } catch (Exception e) {
            return false;
        }

        try {
            db.beginTransaction();
            String nullColumn = null;
            // replaceOrThrow deletes any row with the same _id and inserts the new one. It throws
            // on failure, which is reported as false, and the transaction is then left unmarked so
            // nothing is committed.
            db.replaceOrThrow(SEARCH_HISTORY_DB_NAME, nullColumn, values);
            db.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            db.endTransaction();
            db.close();
        }
    }

    @Override
    public void deleteAll() {
        // Performs the same deletion as count but discards the removed-row count.
        deleteRows(null, null);
    }

    /**
     * Delete the SearchParam.
     */
    public final synchronized int deleteRows(final String whereClause, final String[] args) {
        SQLiteDatabase db;
        try {
            // A null whereClause deletes every row. The number of removed rows is returned after
            // the transaction is marked successful, and any failure yields 0.
            db = helper.getWritableDatabase();
        } catch (Exception e) {
            return 0;
        }

        try {
            db.beginTransaction();
            int rows = db.delete(SEARCH_HISTORY_DB_NAME, whereClause, args);
            db.setTransactionSuccessful();
            return rows;
        } catch (Exception e) {
            return 0;
        } finally {
            db.endTransaction();
            db.close();
        }
    }

    /**
     * Trim the history.
     *
     * @param entriesToKeep Keep history count
     * @return true: success process
     */
    public synchronized boolean trimHistory(final int entriesToKeep) {
        // A count of zero or below is refused, so a trim never empties the whole table.
        if (entriesToKeep < 1) {
            return false;
        }

        SQLiteDatabase db;
        try {
            db = helper.getWritableDatabase();
        } catch (Exception e) {
            return false;
        }

        try {
            db.beginTransaction();

            // The subquery skips the newest entriesToKeep rows by date and, because LIMIT -1 means
            // no limit in SQLite, selects all the rest for deletion. Example: 95 rows with
            // entriesToKeep 90 removes the 5 oldest, while 90 or fewer rows remove nothing.
            db.execSQL("DELETE from " + SEARCH_HISTORY_DB_NAME + " where _id IN (SELECT _id FROM "
                    + SEARCH_HISTORY_DB_NAME + " ORDER BY " + COLUMN_DATE + " DESC LIMIT -1 OFFSET "
                    + entriesToKeep + ")");

            db.setTransactionSuccessful();
        } catch (Exception e) {
            return false;
        } finally {
            db.endTransaction();
            db.close();
        }

        return true;
    }

    /**
     * Read SearchParam data from Cursor.
     */
    public final SearchParam readSearchParam(final Cursor rs)
            throws IllegalArgumentException {

        // Column indexes are looked up by name. getColumnIndexOrThrow throws
        // IllegalArgumentException if the table lacks a column, and querySearchParams turns that
        // into an empty list.
        int keywordIdx = rs.getColumnIndexOrThrow(COLUMN_KEYWORD);
        int avaliabilityIdx = rs.getColumnIndexOrThrow(COLUMN_AVALIABILITY);
        int creditCardIdx = rs.getColumnIndexOrThrow(COLUMN_CREDIT_CARD);
        int modelIdIdx = rs.getColumnIndexOrThrow(COLUMN_GENRE_ID);
        int genreNameIdx = rs.getColumnIndexOrThrow(COLUMN_GENRE_NAME);
        int generaHybridIdx = rs.getColumnIndexOrThrow(COLUMN_GENRE_HYBRID);
        int maxPriceIdx = rs.getColumnIndexOrThrow(COLUMN_MAX_PRICE);
        int minPriceIdx = rs.getColumnIndexOrThrow(COLUMN_MIN_PRICE);
        int pointRateIdx = rs.getColumnIndexOrThrow(COLUMN_POINT_RATE);
        int postageIdx = rs.getColumnIndexOrThrow(COLUMN_POSTAGE);
        int membershipIdx = rs.getColumnIndexOrThrow(COLUMN_MEMBERSHIP);
        int shopCodeIdx = rs.getColumnIndexOrThrow(COLUMN_SHOP_CODE);
        int shopNameIdx = rs.getColumnIndexOrThrow(COLUMN_SHOP_NAME);
        int sortIdx = rs.getColumnIndexOrThrow(COLUMN_SORT);
        int ngWordIdx = rs.getColumnIndexOrThrow(COLUMN_NG_WORD);
        int prefectureCodeIdx = rs.getColumnIndexOrThrow(COLUMN_PREFECTURE_CODE);
        int prefectureNameIdx = rs.getColumnIndexOrThrow(COLUMN_PREFECTURE_NAME);
        int asurakuIdx = rs.getColumnIndexOrThrow(COLUMN_ASURAKU);
        int tagIdx = rs.getColumnIndexOrThrow(COLUMN_TAG_IDS);
        int tagNameIdx = rs.getColumnIndexOrThrow(COLUMN_TAG_NAMES);
        int tagTopGroupIdx = rs.getColumnIndexOrThrow(COLUMN_TAG_TOPGROUP_IDS);
        int hybridFlgIdx = rs.getColumnIndexOrThrow(COLUMN_HYBRID_SEARCH_FLG);
        int relevancyFlgIdx = rs.getColumnIndexOrThrow(COLUMN_HIGH_RELEVANCY_FLG);
        int superDealIdx = rs.getColumnIndexOrThrow(COLUMN_SUPER_DEAL);
        int reviewScoreIdx = rs.getColumnIndexOrThrow(COLUMN_REVIEW_SCORE);
        int usedConditionIdx = rs.getColumnIndexOrThrow(COLUMN_USED_CONDITION);
        int modulesIdx = rs.getColumnIndexOrThrow(COLUMN_MODULES);
        int cashlessIdx = rs.getColumnIndexOrThrow(COLUMN_CASHLESS);
        int distributionAndSubscriptionIdx = rs.getColumnIndexOrThrow(COLUMN_DISTRIBUTION_AND_SUBSCRIPTION);

        SearchParam param = new SearchParam();
        param.setKeyword(rs.getString(keywordIdx));
        param.setAvailability(ItemAvailabilityType.valueOf(rs.getInt(avaliabilityIdx)));
        param.setCreditCard(RakutenCreditCardType.valueOf(rs.getInt(creditCardIdx)));
        param.setGenreId(rs.getInt(modelIdIdx));
        param.setGenreName(rs.getString(genreNameIdx));
        param.setHybridType(HybridValueType.findHybridValueType(rs.getInt(generaHybridIdx)));
        param.setMaxPrice(rs.getInt(maxPriceIdx));
        param.setMinPrice(rs.getInt(minPriceIdx));
        param.setPointRate(ItemPointrateType.valueOf(rs.getInt(pointRateIdx)));
        param.setPostage(ItemPostageType.valueOf(rs.getInt(postageIdx)));
        // An ordinal outside Membership.values() throws here, and the whole query then returns
        // empty.
        param.setMembershipType(Membership.values()[rs.getInt(membershipIdx)]);
        param.setShopCode(rs.getString(shopCodeIdx));
        param.setShopName(rs.getString(shopNameIdx));
        param.setSortType(SearchSortType.fromId(rs.getString(sortIdx)));
        param.setNgWord(rs.getString(ngWordIdx));
        // Boolean flags are true only when the stored value is exactly 1.
        param.setSortByRelevancy(rs.getInt(relevancyFlgIdx) == 1);
        param.setSuperDeal(rs.getInt(superDealIdx) == 1);
        param.setReviewScore(ReviewScoreType.Companion.findByScore(rs.getFloat(reviewScoreIdx)));
        param.setUsedCondition(UsedConditionType.Companion.findByValue(rs.getString(usedConditionIdx)));
        param.setModules(DynamicSearchModules.getModuleArray(rs.getString(modulesIdx)));
        param.setCashlessPointBack(rs.getString(cashlessIdx));
        param.setDistributionSubscriptionSwitch(rs.getInt(distributionAndSubscriptionIdx) == 1);
        String prefectureCode = rs.getString(prefectureCodeIdx);
        // A NULL, non-numeric or zero prefecture code falls back to the default prefecture's code
        // and name, ignoring any stored name. Otherwise the stored code and name are used
        // together.
        if (ConvertUtil.parseIntOrDefault(prefectureCode, 0) != 0) {
            param.setPrefectureCode(Integer.parseInt(prefectureCode));
            param.setPrefectureName(rs.getString(prefectureNameIdx));
        } else {
            param.setPrefectureCode(PrefectureProvider.DEFAULT_PREFECTURE.getPrefectureCode());
            param.setPrefectureName(PrefectureProvider.DEFAULT_PREFECTURE.getPrefectureName());
        }

        param.setDelivery(rs.getInt(asurakuIdx));


        String tagIds = rs.getString(tagIdx);
        String tagNames = rs.getString(tagNameIdx);
        String tagTopGroupIds = rs.getString(tagTopGroupIdx);

        // Tags are rebuilt from the three parallel columns written by toContentValues.
        List<SearchParamTag> tagList = parseTags(tagIds, tagNames, tagTopGroupIds);
        param.setSearchTagList(tagList);

        return param;
    }

    /**
     * Rebuilds tags by position, so the i-th id, name and top group id form one SearchParamTag.
     * The id list drives the loop, so the name and top-group lists need at least as many entries,
     * and ids and top-group ids must parse as integers; otherwise an exception propagates to the
     * caller.
     */
    public final List<SearchParamTag> parseTags(final String tagIds,
                                                final String tagNames,
                                                final String tagTopGroupIds) {
        List<SearchParamTag> tagList = new ArrayList<>();

        List<String> tagIdItems = DbUtils.split(tagIds);
        List<String> tagNameItems = DbUtils.split(tagNames);
        List<String> tagTopGroupIdItems = DbUtils.split(tagTopGroupIds);

        for (int i = 0; i < tagIdItems.size(); i += 1) {
            SearchParamTag tag = new SearchParamTag(Integer.parseInt(tagIdItems.get(i)),
                                                    tagNameItems.get(i),
                                                    Integer.parseInt(tagTopGroupIdItems.get(i)));

            tagList.add(tag);
        }

        return tagList;
    }
}
