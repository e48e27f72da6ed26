/*
 * Migrates saved search history rows into a new table layout without losing them. onUpgrade reads
 * every row of search_history through readSearchParam into SearchParam objects held in memory. It
 * then drops the old table, creates search_history_v6 and writes each object back through
 * toContentValues. parseSearchParamTags rebuilds tag objects from three parallel delimited columns
 * while rows are read. All reading must finish before the drop, because afterwards the in-memory
 * list is the only copy of the data.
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

/**
 * Upgrades the Search History Table to V6.
 * -------
 * <p>
 * Use @onUpgrade as the entry point. It will read all entries from the old table, generate new
 * {@link SearchParam}s, delete the old table and re-generate a V6 table.
 */
class SearchHistoryDbUpgradeV6 : BaseSearchHistoryDbUpgrade() {

    /**
     * oldVersion and newVersion are not consulted; the same read, drop, create and insert sequence
     * runs whatever values are passed.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Holds every converted row in cursor order; that position later becomes the date offset
        // in toContentValues.
        val searchListV6 = mutableListOf<SearchParam>()
        // If queryTable yields null, nothing is read, yet the old table is still dropped and an
        // empty v6 table created. use closes the cursor even when readSearchParam throws, and such
        // an exception leaves this method before the DROP runs.
        queryTable(db, "search_history")?.use {
            while (it.moveToNext()) {
                searchListV6.add(it.readSearchParam())
            }
        }

        // Dropped only after the cursor is fully consumed and closed; the new table uses a
        // different name, so nothing is ever written back under search_history.
        db.execSQL("DROP TABLE search_history")

        // superDeal, reviewScore, usedCondition and modules have no counterpart read from the old
        // table, so their values come only from the SearchParam defaults. hybridSearch and
        // highRelevancy default to 1 where a row omits them.
        db.execSQL(
            "CREATE TABLE search_history_v6 (" +
                    "_id INTEGER PRIMARY KEY, " +
                    "query TEXT, " +
                    "date LONG, " +
                    "availability TINYINT DEFAULT 0, " +
                    "creditCardFlag TINYINT DEFAULT 0, " +
                    "genreId INTEGER DEFAULT 0, " +
                    "genreName TEXT DEFAULT NULL, " +
                    "genreHybrid TINYINT DEFAULT 0, " +
                    "maxPrice INTEGER DEFAULT 0, " +
                    "minPrice INTEGER DEFAULT 0, " +
                    "pointRateFlag TINYINT DEFAULT 0, " +
                    "postageFlag TINYINT DEFAULT 0, " +
                    "membershipTypeFlag TINYINT DEFAULT 0, " +
                    "shopCode TEXT DEFAULT NULL, " +
                    "shopName TEXT DEFAULT NULL, " +
                    "sort TEXT DEFAULT NULL, " +
                    "ngWord TEXT DEFAULT NULL, " +
                    "prefectureCode TEXT DEFAULT NULL, " +
                    "prefectureName TEXT DEFAULT NULL, " +
                    "asurakuFlag TINYINT DEFAULT 0, " +
                    "tagIds TEXT DEFAULT NULL, " +
                    "tagTopGroupIds TEXT DEFAULT NULL, " +
                    "tagNames TEXT DEFAULT NULL, " +
                    "hybridSearch TINYINT DEFAULT 1, " +
                    "highRelevancy TINYINT DEFAULT 1, " +   // default is true
                    "superDeal TINYINT DEFAULT 0, " +
                    "reviewScore FLOAT DEFAULT 0, " +
                    "usedCondition TEXT DEFAULT NULL, " +
                    "modules TEXT DEFAULT NULL" +
                    ");"
        )

        // The list index is passed so each row gets a distinct timestamp. replaceOrThrow replaces
        // any existing row with the same _id and throws an SQLException if the write fails.
        searchListV6.forEachIndexed { index, searchParam ->
            db.replaceOrThrow(
                "search_history_v6",
                null,
                searchParam.toContentValues(index)
            )
        }
    }

    /**
     * Reads in the values from the current search history table row and generates the matching
     * SearchParam.
     *
     * @receiver cursor pointing to the current row in the DB
     * @throws IllegalArgumentException if the index of a column doesn't exist in the table's schema
     */
    @Throws(IllegalArgumentException::class)
    fun Cursor.readSearchParam(): SearchParam {
        // Column indexes are looked up again for every row; a missing column throws
        // IllegalArgumentException and aborts the upgrade before the drop.
        val index_query = getColumnIndexOrThrow("query")
        val index_availability =
            getColumnIndexOrThrow("availability")
        val index_creditCardFlag =
            getColumnIndexOrThrow("creditCardFlag")
        val index_genreId = getColumnIndexOrThrow("genreId")
        val index_genreName = getColumnIndexOrThrow("genreName")
        val index_genreHybrid = getColumnIndexOrThrow("genreHybrid")
        val index_maxPrice = getColumnIndexOrThrow("maxPrice")
        val index_minPrice = getColumnIndexOrThrow("minPrice")
        val index_pointRateFlag = getColumnIndexOrThrow("pointRateFlag")
        val index_postageFlag = getColumnIndexOrThrow("postageFlag")
        val index_membershipType =
            getColumnIndexOrThrow("membershipTypeFlag")
        val index_shopCode = getColumnIndexOrThrow("shopCode")
        val index_shopName = getColumnIndexOrThrow("shopName")
        val index_sort = getColumnIndexOrThrow("sort")
        val index_ngWord = getColumnIndexOrThrow("ngWord")
        val index_prefectureCode = getColumnIndexOrThrow("prefectureCode")
        val index_prefectureName = getColumnIndexOrThrow("prefectureName")
        val index_asurakuFlag = getColumnIndexOrThrow("asurakuFlag")
        val index_tagIds = getColumnIndexOrThrow("tagIds")
        val index_tagNames = getColumnIndexOrThrow("tagNames")
        val index_tagTopGroupIds =
            getColumnIndexOrThrow("tagTopGroupIds")
        val index_hybridSearch = getColumnIndexOrThrow("hybridSearch")
        val index_highRelevancy = getColumnIndexOrThrow("highRelevancy")

        return SearchParam().apply {
            keyword = getString(index_query)
            availability = ItemAvailabilityType.valueOf(getInt(index_availability))
            creditCard = RakutenCreditCardType.valueOf(getInt(index_creditCardFlag))
            genreId = getInt(index_genreId)
            genreName = getString(index_genreName)
            genreHybridType = HybridValueType.findHybridValueType(getInt(index_genreHybrid))
            maxPrice = getInt(index_maxPrice)
            minPrice = getInt(index_minPrice)
            pointRate = ItemPointrateType.valueOf(getInt(index_pointRateFlag))
            postage = ItemPostageType.valueOf(getInt(index_postageFlag))
            // The stored value is used as an ordinal into Membership.values(), mirroring
            // toContentValues, which writes membershipType.ordinal; a value outside the array
            // throws ArrayIndexOutOfBoundsException.
            membershipType = Membership.values()[getInt(index_membershipType)]
            shopCode = getString(index_shopCode)
            shopName = getString(index_shopName)
            sortType = SearchSortType.fromId(getString(index_sort))
            ngWord = getString(index_ngWord)

            // The column is stored inverted: 0 passes true and any other value passes false,
            // matching toContentValues, which writes 1 when hybrid search is not enabled.
            validateShopCode(getInt(index_hybridSearch) == 0)
            // Only exactly 1 counts as true; 0 or any other stored value passes false.
            setSortByRelevancy(getInt(index_highRelevancy) == 1)

            val prefectureCode = getString(index_prefectureCode)
            // Only a code that parses to a nonzero int keeps its stored code and name. For example
            // "13" gives 13, while "0" is replaced by the default prefecture's code and name,
            // dropping the stored name as well.
            if (ConvertUtil.parseIntOrDefault(prefectureCode, 0) != 0) {
                setPrefectureCode(prefectureCode.toInt())
                prefectureName = getString(index_prefectureName)
            } else {
                val defaultPrefecture = PrefectureProvider.DEFAULT_PREFECTURE
                setPrefectureCode(defaultPrefecture.prefectureCode)
                prefectureName = defaultPrefecture.prefectureName
            }

            // The raw asurakuFlag integer is handed over unchanged.
            setDelivery(getInt(index_asurakuFlag))

            val tagIds = getString(index_tagIds)
            val tagNames = getString(index_tagNames)
            val tagTopGroupIds = getString(index_tagTopGroupIds)

            // The three columns are parsed together because position i in each string describes
            // the same tag.
            val searchTags = parseSearchParamTags(tagIds, tagNames, tagTopGroupIds)
            setSearchTagList(searchTags)
        }
    }

    /**
     * Converts a SearchParam to a set of ContentValues that can be used with a database.
     *
     * @param index     the ranking of the search param in how recent it is
     * @return ContentValues representing the SearchParam in the format of a DB table
     */
    fun SearchParam.toContentValues(index: Int): ContentValues {
        // The keyword is normalized and then sanitized before storage, so the stored query may
        // differ from keyword.
        val query = StringUtils.sanitize(StringUtils.normalize(keyword))
        return ContentValues().apply {
            // The primary key comes from stringHashCode, so two params with equal hashes share one
            // row and the later insert replaces the earlier one.
            put("_id", stringHashCode)
            put("query", query)
            // If now is 1000, the first row gets 1000 and the third gets 1002, keeping timestamps
            // distinct and in cursor order.
            put("date", System.currentTimeMillis() + index)
            put("availability", availability.flg())
            put("creditCardFlag", creditCard.flg())
            put("genreId", genreId)
            put("genreName", genreName)
            put("genreHybrid", genreHybridType.hybridValue)
            put("maxPrice", maxPrice)
            put("minPrice", minPrice)
            put("pointRateFlag", pointRate.flg())
            put("postageFlag", postage.flg())
            put("membershipTypeFlag", membershipType.ordinal)
            put("shopCode", shopCode)
            put("shopName", shopName)
            put("sort", sortType.value)
            put("ngWord", ngWord)
            // Stored inverted: 1 means hybrid is disabled, which readSearchParam reverses when
            // reading.
            put("hybridSearch", if (!isHybridEnabled) 1 else 0)
            put("highRelevancy", if (isSortByRelevancy) 1 else 0)
            put("superDeal", if (isSuperDeal) 1 else 0)
            put("usedCondition", usedCondition.value)
            put("reviewScore", reviewScore.score)
            put("modules", TextUtils.join(",", modules))

            // A code of 0 leaves the column unset, so it takes the NULL default; readSearchParam
            // then substitutes the default prefecture.
            if (prefectureCode != 0) {
                put(
                    "prefectureCode",
                    prefectureCode.toString()
                )
            }
            put("prefectureName", prefectureName)
            put("asurakuFlag", delivery)
            // A null or empty tag list leaves all three tag columns NULL.
            searchTagList?.let {
                if (it.isNotEmpty()) {
                    // All three strings are joined from the same list in the same order, so the
                    // parallel positions stay aligned for parseSearchParamTags.
                    put("tagIds", DbUtils.join(it.map { tag -> tag.tagId.toString() }))
                    put("tagNames", DbUtils.join(it.map { tag -> tag.tagName }))
                    put(
                        "tagTopGroupIds",
                        DbUtils.join(it.map { tag -> tag.topTagGroupId.toString() })
                    )
                }
            }
        }
    }

    /**
     * Parses the db table's delimited strings of tag ids, names and top group ids into the matching
     * SearchParamTag objects.
     *
     * @param rawTagIdString            delimited string of tag ids
     * @param rawTagNameString          delimited string of tag names
     * @param rawTagTopGroupIdsString   delimited string of tag top group ids
     *
     * @return a list of SearchParamTags parsed from the db table
     */
    fun parseSearchParamTags(
        rawTagIdString: String?,
        rawTagNameString: String?,
        rawTagTopGroupIdsString: String?
    ): MutableList<SearchParamTag> {
        // The loop runs over tagIds only and reads names and group ids at the same position. If
        // either of those lists is shorter, indexing throws IndexOutOfBoundsException. A
        // non-numeric id or group id makes toInt throw NumberFormatException.
        val createdTags = mutableListOf<SearchParamTag>()
        val tagIds = DbUtils.split(rawTagIdString)
        val tagNames = DbUtils.split(rawTagNameString)
        val tagTopGroupIds = DbUtils.split(rawTagTopGroupIdsString)

        for (i in tagIds.indices) {
            createdTags.add(
                SearchParamTag(
                    tagIds[i].toInt(),
                    tagNames[i],
                    tagTopGroupIds[i].toInt()
                )
            )
        }
        // An empty tagIds list yields an empty, not null, result.
        return createdTags
    }

    companion object

}
