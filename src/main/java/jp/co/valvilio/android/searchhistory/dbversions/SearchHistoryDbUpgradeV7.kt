/*
 * Moves saved search history from the search_history_v6 table to search_history_v7. Each old row
 * is loaded into a SearchParam, the old table is dropped, the new table is created, and every
 * SearchParam is written back as a new row. toSearchParam and parseSearchParamTags turn a cursor
 * row into a SearchParam, and toContentValues turns it back into column values for the new schema.
 * All old rows are held in memory between the read and the drop, so the old table is dropped only
 * once every row has converted without throwing. Columns that toContentValues does not put take
 * the defaults from the CREATE statement.
 */
package jp.co.valvilio.android.searchhistory.dbversions

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils
import jp.co.valvilio.android.common.DbUtils
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider
import jp.co.valvilio.ichiba.api.common.type.Membership
import jp.co.valvilio.api.ichiba.model.type.HybridValueType
import jp.co.valvilio.ichiba.common.utils.ConvertUtil
import jp.co.valvilio.ichiba.common.utils.StringUtils
import jp.co.valvilio.ichiba.viewmodels.common.models.ItemAvailabilityType
import jp.co.valvilio.ichiba.viewmodels.common.models.ItemPointrateType
import jp.co.valvilio.ichiba.viewmodels.common.models.ItemPostageType
import jp.co.valvilio.ichiba.viewmodels.common.models.RakutenCreditCardType
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchParam
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchParamTag
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchSortType

class SearchHistoryDbUpgradeV7 : BaseSearchHistoryDbUpgrade() {
    /**
     * The version arguments are not read, so this always runs the same full copy. An exception
     * thrown while reading or converting a row escapes before the DROP, which leaves
     * search_history_v6 in place.
     */
    public override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {

        // Read all the data from search_history_v6 table then parse to SearchParam
        val searchParams: MutableList<SearchParam> = ArrayList()
        val cursor = queryTable(db, "search_history_v6")
        // A null cursor counts as an empty table: v6 is still dropped and v7 is created with no
        // rows.
        if (cursor != null) {
            cursor.use {
                while (cursor.moveToNext()) {
                    searchParams.add(toSearchParam(cursor))
                }
            }
        }
        // The drop comes after the loop, so use has already closed the cursor and every row is in
        // searchParams.
        db.execSQL("DROP TABLE search_history_v6")

        // Create search_history_v7
        db.execSQL("CREATE TABLE search_history_v7 (_id INTEGER PRIMARY KEY, query TEXT, date LONG, availability TINYINT DEFAULT 0, creditCardFlag TINYINT    DEFAULT 0, genreId INTEGER DEFAULT 0, genreName TEXT DEFAULT NULL, genreHybrid TINYINT DEFAULT 0, maxPrice INTEGER DEFAULT 0, minPrice INTEGER DEFAULT 0, pointRateFlag TINYINT DEFAULT 0, postageFlag TINYINT DEFAULT 0, membershipTypeFlag TINYINT DEFAULT 0, shopCode TEXT DEFAULT NULL, shopName TEXT DEFAULT NULL, sort TEXT DEFAULT NULL, ngWord TEXT DEFAULT NULL, prefectureCode TEXT DEFAULT NULL, prefectureName TEXT DEFAULT NULL, asurakuFlag TINYINT DEFAULT 0, tagIds TEXT DEFAULT NULL, tagTopGroupIds TEXT DEFAULT NULL, tagNames TEXT DEFAULT NULL, hybridSearch TINYINT DEFAULT 1, highRelevancy TINYINT DEFAULT 1, superDeal TINYINT DEFAULT 0, reviewScore FLOAT DEFAULT 0, usedCondition TEXT DEFAULT NULL, modules TEXT DEFAULT NULL, cashless TEXT DEFAULT NULL);")
        // The list index doubles as the date offset, so rows keep the cursor's order with distinct
        // millisecond dates. Three rows copied at time t get t, t+1 and t+2. _id comes from
        // stringHashCode, so when two params share that value, replaceOrThrow lets the later one
        // overwrite the earlier instead of failing.
        for (i in searchParams.indices) {
            db.replaceOrThrow("search_history_v7", null, toContentValues(searchParams[i], i))
        }
    }

    /**
     * Reads a search_history_v6 row into a SearchParam.
     *
     * @param cursor to read from
     * @return SearchParam
     * @throws IllegalArgumentException if the cursor lacks one of the required columns
     */
    @Throws(IllegalArgumentException::class)
    fun toSearchParam(cursor: Cursor): SearchParam {
        // getColumnIndexOrThrow throws IllegalArgumentException as soon as an expected v6 column
        // is missing, before any value is read.
        val queryColumn = cursor.getColumnIndexOrThrow("query")
        val availabilityColumn = cursor.getColumnIndexOrThrow("availability")
        val creditCardFlagColumn = cursor.getColumnIndexOrThrow("creditCardFlag")
        val genreIdColumn = cursor.getColumnIndexOrThrow("genreId")
        val genreNameColumn = cursor.getColumnIndexOrThrow("genreName")
        val genreHybridColumn = cursor.getColumnIndexOrThrow("genreHybrid")
        val maxPriceColumn = cursor.getColumnIndexOrThrow("maxPrice")
        val minPriceColumn = cursor.getColumnIndexOrThrow("minPrice")
        val pointRateFlagColumn = cursor.getColumnIndexOrThrow("pointRateFlag")
        val postageFlagColumn = cursor.getColumnIndexOrThrow("postageFlag")
        val membershipTypeFlagColumn = cursor.getColumnIndexOrThrow("membershipTypeFlag")
        val shopCodeColumn = cursor.getColumnIndexOrThrow("shopCode")
        val shopNameColumn = cursor.getColumnIndexOrThrow("shopName")
        val sortColumn = cursor.getColumnIndexOrThrow("sort")
        val ngWordColumn = cursor.getColumnIndexOrThrow("ngWord")
        val prefectureCodeColumn = cursor.getColumnIndexOrThrow("prefectureCode")
        val prefectureNameColumn = cursor.getColumnIndexOrThrow("prefectureName")
        val asurakuFlagColumn = cursor.getColumnIndexOrThrow("asurakuFlag")
        val tagIdsColumn = cursor.getColumnIndexOrThrow("tagIds")
        val tagNamesColumn = cursor.getColumnIndexOrThrow("tagNames")
        val tagTopGroupIdsColumn = cursor.getColumnIndexOrThrow("tagTopGroupIds")
        val hybridSearchColumn = cursor.getColumnIndexOrThrow("hybridSearch")
        val isSortByRelevanceColumn = cursor.getColumnIndexOrThrow("highRelevancy")
        val searchParam = SearchParam()
        searchParam.keyword = cursor.getString(queryColumn)
        searchParam.availability = ItemAvailabilityType.valueOf(cursor.getInt(availabilityColumn))
        searchParam.creditCard = RakutenCreditCardType.valueOf(cursor.getInt(creditCardFlagColumn))
        searchParam.genreId = cursor.getInt(genreIdColumn)
        searchParam.genreName = cursor.getString(genreNameColumn)
        searchParam.genreHybridType =
            HybridValueType.findHybridValueType(cursor.getInt(genreHybridColumn))
        searchParam.maxPrice = cursor.getInt(maxPriceColumn)
        searchParam.minPrice = cursor.getInt(minPriceColumn)
        searchParam.pointRate = ItemPointrateType.valueOf(cursor.getInt(pointRateFlagColumn))
        searchParam.postage = ItemPostageType.valueOf(cursor.getInt(postageFlagColumn))
        // The stored number is used directly as an index into Membership.values(). It must be from
        // 0 to the number of constants minus one, or this throws. toContentValues writes the
        // ordinal, so a value that round-trips stays in range.
        searchParam.membershipType = Membership.values()[cursor.getInt(membershipTypeFlagColumn)]
        searchParam.shopCode = cursor.getString(shopCodeColumn)
        searchParam.shopName = cursor.getString(shopNameColumn)
        searchParam.sortType = SearchSortType.fromId(cursor.getString(sortColumn))
        searchParam.ngWord = cursor.getString(ngWordColumn)
        // The stored flag is inverted: 0 means hybrid search is enabled
        searchParam.isSortByRelevancy = cursor.getInt(isSortByRelevanceColumn) == 1
        // No cashless value is carried over from v6, so toContentValues writes the new cashless
        // column as null.
        searchParam.cashlessPointBack = null
        val prefectureCode = cursor.getString(prefectureCodeColumn)
        // Any stored code that this call turns into 0 (0 is passed as the fallback) gets the
        // default prefecture's code and name, and the stored name is ignored. A code such as "13"
        // is kept as 13 along with its stored name.
        if (ConvertUtil.parseIntOrDefault(prefectureCode, 0) != 0) {
            searchParam.prefectureCode = Integer.parseInt(prefectureCode)
            searchParam.prefectureName = cursor.getString(prefectureNameColumn)
        } else {
            searchParam.prefectureCode = PrefectureProvider.DEFAULT_PREFECTURE.prefectureCode
            searchParam.prefectureName = PrefectureProvider.DEFAULT_PREFECTURE.prefectureName
        }
        // The asurakuFlag value feeds delivery unchanged, and toContentValues writes delivery back
        // under the same column name.
        searchParam.delivery = cursor.getInt(asurakuFlagColumn)
        searchParam.setSearchTagList(parseSearchParamTags(
            cursor.getString(tagIdsColumn),
            cursor.getString(tagNamesColumn),
            cursor.getString(tagTopGroupIdsColumn)
        ))
        return searchParam
    }

    /**
     * @param searchParam to write from
     * @param offset      for making sure date value will not have duplicate
     * @return ContentValues
     */
    fun toContentValues(searchParam: SearchParam, offset: Int): ContentValues {
        val keyword = StringUtils.sanitize(
            StringUtils.normalize(searchParam.keyword)
        )
        val contentValues = ContentValues()
        // _id takes stringHashCode rather than the v6 row id, so params with equal values collapse
        // into one row.
        contentValues.put("_id", searchParam.stringHashCode)
        contentValues.put("query", keyword)
        contentValues.put("date", System.currentTimeMillis() + offset)
        contentValues.put("availability", searchParam.availability.flg())
        contentValues.put("creditCardFlag", searchParam.creditCard.flg())
        contentValues.put("genreId", searchParam.genreId)
        contentValues.put("genreName", searchParam.genreName)
        contentValues.put("genreHybrid", searchParam.genreHybridType.getHybridValue())
        contentValues.put("maxPrice", searchParam.maxPrice)
        contentValues.put("minPrice", searchParam.minPrice)
        contentValues.put("pointRateFlag", searchParam.pointRate.flg())
        contentValues.put("postageFlag", searchParam.postage.flg())
        contentValues.put("membershipTypeFlag", searchParam.membershipType.ordinal)
        contentValues.put("shopCode", searchParam.shopCode)
        contentValues.put("shopName", searchParam.shopName)
        contentValues.put("sort", searchParam.sortType.value)
        contentValues.put("ngWord", searchParam.ngWord)
        // hybridSearch is stored inverted: 1 when isHybridEnabled is false and 0 when it is true,
        // the reverse of highRelevancy on the next line.
        contentValues.put("hybridSearch", if (!searchParam.isHybridEnabled) 1 else 0)
        contentValues.put("highRelevancy", if (searchParam.isSortByRelevancy) 1 else 0)
        // new params are added
        contentValues.put("superDeal", if (searchParam.isSuperDeal) 1 else 0)
        contentValues.put("usedCondition", searchParam.usedCondition.value)
        contentValues.put("reviewScore", searchParam.reviewScore.score)
        contentValues.put("modules", TextUtils.join(",", searchParam.modules))
        contentValues.put("cashless", searchParam.cashlessPointBack)
        // A zero code leaves prefectureCode out, so that column keeps its NULL default while
        // prefectureName is still written. A non-zero code is stored as text, so 13 becomes "13".
        if (searchParam.prefectureCode != 0) {
            contentValues.put("prefectureCode", searchParam.prefectureCode.toString() + "")
        }
        contentValues.put("prefectureName", searchParam.prefectureName)
        contentValues.put("asurakuFlag", searchParam.delivery)
        val searchParamTagList = searchParam.searchTagList
        // A null or empty tag list leaves all three tag columns at NULL. Otherwise each column is
        // a DbUtils.join of one attribute per tag in list order, so position i in each string
        // belongs to the same tag, which parseSearchParamTags relies on.
        if (searchParamTagList != null && !searchParamTagList.isEmpty()) {
            // Each tag attribute list is stored as a single serialized string
            contentValues.put(
                "tagIds",
                DbUtils.join(searchParamTagList.map { it.tagId.toString() }.toMutableList())
            )
            contentValues.put(
                "tagNames",
                DbUtils.join(searchParamTagList.map { it.tagName }.toMutableList())
            )
            contentValues.put(
                "tagTopGroupIds",
                DbUtils.join(searchParamTagList.map { it.topTagGroupId.toString() }.toMutableList())
            )
        }
        return contentValues
    }

    /**
     * Parses the search param tag.
     *
     * @param tagIdsString the tag ids string
     * @param tagNamesString           the tag names string
     * @param tagTopGroupIdsString the tag top group ids string
     * @return the search param tag
     */
    fun parseSearchParamTags(
        tagIdsString: String?,
        tagNamesString: String?,
        tagTopGroupIdsString: String?
    ): List<SearchParamTag> {
        val searchParamTagList: MutableList<SearchParamTag> = ArrayList()
        val tagIds = DbUtils.split(tagIdsString)
        val tagNames = DbUtils.split(tagNamesString)
        val tagTopGroupIds = DbUtils.split(tagTopGroupIdsString)
        // The tag count comes from tagIds alone. tagNames and tagTopGroupIds must have at least as
        // many entries at matching positions, and each id and group id must parse as an integer,
        // or this throws.
        for (i in tagIds.indices) {
            searchParamTagList.add(
                SearchParamTag(
                    Integer.parseInt(tagIds[i]),
                    tagNames[i],
                    Integer.parseInt(tagTopGroupIds[i])
                )
            )
        }
        return searchParamTagList
    }

    companion object
}
