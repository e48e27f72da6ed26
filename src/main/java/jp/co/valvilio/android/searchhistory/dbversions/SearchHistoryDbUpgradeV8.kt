/*
 * Migrates saved search history from the v7 table to the v8 layout during a database upgrade.
 * onUpgrade first reads every v7 row through readSearchParam, which turns the columns into a
 * SearchParam and uses parseTags for the tag columns. It then drops the v7 table, creates the v8
 * table, and writes each SearchParam back through the toContentValues extension. Between the drop
 * and the rewrite, the whole history exists only in memory, so reading must finish before the
 * drop. Columns that v7 lacks take whatever the SearchParam object carries or the v8 column
 * defaults.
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
 * DB version 8: reads every row of the v7 search history table, drops it and
 * writes the rows again into the newly created v8 table.
 */
internal class SearchHistoryDbUpgradeV8 : BaseSearchHistoryDbUpgrade() {

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        val searchParams = ArrayList<SearchParam>()
        val cursor = queryTable(db, TABLE_NAME_V7)
        // use closes the cursor even if readSearchParam throws. A null cursor skips reading and
        // leaves the list empty, but the drop and create still run.
        cursor?.use { c ->
            while (c.moveToNext()) {
                searchParams.add(readSearchParam(c))
            }
        }
        // From this point the rows exist only in searchParams, so any failure before the loop ends
        // loses the history that has not yet been written.
        db.execSQL("DROP TABLE $TABLE_NAME_V7")
        db.execSQL(CREATE_TABLE_STMT_V8)
        // The list index doubles as the date offset, so rows keep their v7 read order as ascending
        // dates.
        for (i in searchParams.indices) {
            // replaceOrThrow replaces any row with the same _id, so two v7 rows whose SearchParam
            // gives the same stringHashCode collapse into one, and the later row wins. An insert
            // error surfaces as an SQLException instead of being skipped.
            db.replaceOrThrow(TABLE_NAME_V8, null, searchParams[i].toContentValues(i))
        }
    }

    /**
     * Maps one v7 row onto a new SearchParam. Every lookup uses getColumnIndexOrThrow, so a v7
     * table missing any of these 24 columns fails with IllegalArgumentException before any field
     * is set.
     */
    fun readSearchParam(cursor: Cursor): SearchParam {
        val indexQuery = cursor.getColumnIndexOrThrow("query")
        val indexAvailability = cursor.getColumnIndexOrThrow("availability")
        val indexCreditCardFlag = cursor.getColumnIndexOrThrow("creditCardFlag")
        val indexGenreId = cursor.getColumnIndexOrThrow("genreId")
        val indexGenreName = cursor.getColumnIndexOrThrow("genreName")
        val indexGenreHybrid = cursor.getColumnIndexOrThrow("genreHybrid")
        val indexMaxPrice = cursor.getColumnIndexOrThrow("maxPrice")
        val indexMinPrice = cursor.getColumnIndexOrThrow("minPrice")
        val indexPointRateFlag = cursor.getColumnIndexOrThrow("pointRateFlag")
        val indexPostFlag = cursor.getColumnIndexOrThrow("postageFlag")
        val indexMembershipType = cursor.getColumnIndexOrThrow("membershipTypeFlag")
        val indexShopCode = cursor.getColumnIndexOrThrow("shopCode")
        val indexShopName = cursor.getColumnIndexOrThrow("shopName")
        val indexSort = cursor.getColumnIndexOrThrow("sort")
        val indexNgWord = cursor.getColumnIndexOrThrow("ngWord")
        val indexPrefectureCode = cursor.getColumnIndexOrThrow("prefectureCode")
        val indexPrefectureName = cursor.getColumnIndexOrThrow("prefectureName")
        val indexAsurakuFlag = cursor.getColumnIndexOrThrow("asurakuFlag")
        val indexTagIds = cursor.getColumnIndexOrThrow("tagIds")
        val indexTagNames = cursor.getColumnIndexOrThrow("tagNames")
        val indexTagTopGroupIds = cursor.getColumnIndexOrThrow("tagTopGroupIds")
        val indexHybridSearch = cursor.getColumnIndexOrThrow("hybridSearch")
        val indexHighRelevancy = cursor.getColumnIndexOrThrow("highRelevancy")
        val indexCashless = cursor.getColumnIndexOrThrow("cashless")

        val searchParam = SearchParam()
        searchParam.setKeyword(cursor.getString(indexQuery))
        // Integer flag columns are turned back into enums through their lookup helpers, and
        // toContentValues writes the same fields back with flg(), hybridValue and ordinal.
        searchParam.availability = ItemAvailabilityType.valueOf(cursor.getInt(indexAvailability))
        searchParam.creditCard = RakutenCreditCardType.valueOf(cursor.getInt(indexCreditCardFlag))
        searchParam.genreId = cursor.getInt(indexGenreId)
        searchParam.genreName = cursor.getString(indexGenreName)
        searchParam.genreHybridType = HybridValueType.findHybridValueType(cursor.getInt(indexGenreHybrid))
        searchParam.maxPrice = cursor.getInt(indexMaxPrice)
        searchParam.minPrice = cursor.getInt(indexMinPrice)
        searchParam.pointRate = ItemPointrateType.valueOf(cursor.getInt(indexPointRateFlag))
        searchParam.postage = ItemPostageType.valueOf(cursor.getInt(indexPostFlag))
        // Membership is stored by ordinal, so the number indexes values() directly. A stored value
        // below 0, or not below the number of constants, throws ArrayIndexOutOfBoundsException.
        searchParam.membershipType = Membership.values()[cursor.getInt(indexMembershipType)]
        searchParam.shopCode = cursor.getString(indexShopCode)
        searchParam.setShopName(cursor.getString(indexShopName))
        searchParam.setSortType(SearchSortType.fromId(cursor.getString(indexSort)))
        searchParam.setNgWord(cursor.getString(indexNgWord))
        // Only an exact 1 reads as true; 0 or any other number gives false.
        searchParam.isSortByRelevancy = (cursor.getInt(indexHighRelevancy) == 1)
        searchParam.setCashlessPointBack(cursor.getString(indexCashless))
        // v7 rows carry no used-condition column, so this is switched off explicitly.
        searchParam.enableUsedCondition = false

        val prefCode = cursor.getString(indexPrefectureCode)
        // Example: a stored "13" parses to 13 and is kept together with the stored name. A stored
        // "0" replaces both the code and the name with the default prefecture, ignoring whatever
        // name was stored.
        if (ConvertUtil.parseIntOrDefault(prefCode, 0) == 0) {
            searchParam.prefectureCode = PrefectureProvider.DEFAULT_PREFECTURE.prefectureCode
            searchParam.prefectureName = PrefectureProvider.DEFAULT_PREFECTURE.prefectureName
        } else {
            searchParam.prefectureCode = prefCode.toInt()
            searchParam.prefectureName = cursor.getString(indexPrefectureName)
        }
        searchParam.delivery = cursor.getInt(indexAsurakuFlag)

        // tag
        val tags = parseTags(cursor.getString(indexTagIds),
            cursor.getString(indexTagNames),
            cursor.getString(indexTagTopGroupIds))
        searchParam.setSearchTagList(tags)
        return searchParam
    }

    /**
     * Builds the v8 row for one SearchParam. The offset is added to the current time so that rows
     * written in one loop get distinct, ordered dates. Example: three rows written at time T get
     * dates T, T+1 and T+2 milliseconds.
     */
    fun SearchParam.toContentValues(offset: Int): ContentValues {
        // The keyword is normalized and then sanitized before storage, so the stored query can
        // differ from the text read from v7.
        val query = StringUtils.sanitize(StringUtils.normalize(this.keyword))

        val values = ContentValues()
        // The primary key comes from stringHashCode, so SearchParams with equal hashes share one
        // row in the v8 table.
        values.put("_id", this.stringHashCode)
        values.put("query", query)
        values.put("date", System.currentTimeMillis() + offset)
        values.put("availability", this.availability.flg())
        values.put("creditCardFlag", this.creditCard.flg())
        values.put("genreId", this.genreId)
        values.put("genreName", this.genreName)
        values.put("genreHybrid", this.genreHybridType.hybridValue)
        values.put("maxPrice", this.maxPrice)
        values.put("minPrice", this.minPrice)
        values.put("pointRateFlag", this.pointRate.flg())
        values.put("postageFlag", this.postage.flg())
        values.put("membershipTypeFlag", this.membershipType.ordinal)
        values.put("shopCode", this.shopCode)
        values.put("shopName", this.shopName)
        values.put("sort", this.sortType.value)
        values.put("ngWord", this.ngWord)
        if (!this.isHybridEnabled) {
            values.put("hybridSearch", 1)
        } else {
            values.put("hybridSearch", 0)
        }
        if (this.isSortByRelevancy) {
            values.put("highRelevancy", 1)
        } else {
            values.put("highRelevancy", 0)
        }
        if (this.isSuperDeal) {
            values.put("superDeal", 1)
        } else {
            values.put("superDeal", 0)
        }
        // These columns exist only in v8. For migrated rows they come from the SearchParam's own
        // values, because readSearchParam never sets them.
        values.put("usedCondition", this.usedCondition.value)
        values.put("reviewScore", this.reviewScore.score)
        // An empty modules collection joins to an empty string, not NULL.
        values.put("modules", TextUtils.join(",", this.modules))
        values.put("cashless", this.cashlessPointBack)

        // A code of 0 leaves prefectureCode out, so the column keeps its NULL default, while
        // prefectureName is always written.
        if (this.prefectureCode != 0) {
            values.put("prefectureCode", this.prefectureCode.toString())
        }
        values.put("prefectureName", this.prefectureName)
        values.put("asurakuFlag", this.delivery)

        // tag
        val tags = this.searchTagList
        // A null or empty tag list leaves the three tag columns at their NULL defaults. Otherwise
        // all three are written as parallel lists of equal length, which parseTags relies on when
        // reading them back.
        if (tags?.isNotEmpty() == true) {
            val tagIds = tags.map { it.tagId.toString() }
            val tagNames = tags.map { it.tagName }
            val topGroups = tags.map { it.topTagGroupId.toString() }
            values.put("tagIds", DbUtils.join(tagIds.toMutableList()))
            values.put("tagNames", DbUtils.join(tagNames.toMutableList()))
            values.put("tagTopGroupIds", DbUtils.join(topGroups.toMutableList()))
        }
        return values
    }

    /**
     * Rebuilds tags from three parallel lists split by DbUtils; the id list sets how many tags are
     * made, and names and groups are read at the same position. Example: ids [5, 9] give tags (5,
     * names[0], groups[0]) and (9, names[1], groups[1]). A names or groups list shorter than the
     * ids throws IndexOutOfBoundsException, and a non-numeric id or group throws
     * NumberFormatException.
     */
    fun parseTags(
        ids: String?,
        names: String?,
        topGroups: String?
    ): List<SearchParamTag> {
        val result = mutableListOf<SearchParamTag>()
        val tagList = DbUtils.split(ids)
        val nameList = DbUtils.split(names)
        val gourpList = DbUtils.split(topGroups)
        for (i in tagList.indices) {
            result.add(SearchParamTag(tagList[i].toInt(), nameList[i], gourpList[i].toInt()))
        }
        return result
    }

    companion object {
        private const val TABLE_NAME_V7 = "search_history_v7"
        private const val TABLE_NAME_V8 = "search_history_v8"
        /**
         * The column defaults fill anything toContentValues does not put, such as the tag columns,
         * prefectureCode when it is 0, and distributionAndSubscription.
         */
        private const val CREATE_TABLE_STMT_V8 = "CREATE TABLE search_history_v8 (_id INTEGER PRIMARY KEY, query TEXT, date LONG, availability TINYINT DEFAULT 0, creditCardFlag TINYINT    DEFAULT 0, genreId INTEGER DEFAULT 0, genreName TEXT DEFAULT NULL, genreHybrid TINYINT DEFAULT 0, maxPrice INTEGER DEFAULT 0, minPrice INTEGER DEFAULT 0, pointRateFlag TINYINT DEFAULT 0, postageFlag TINYINT DEFAULT 0, membershipTypeFlag TINYINT DEFAULT 0, shopCode TEXT DEFAULT NULL, shopName TEXT DEFAULT NULL, sort TEXT DEFAULT NULL, ngWord TEXT DEFAULT NULL, prefectureCode TEXT DEFAULT NULL, prefectureName TEXT DEFAULT NULL, asurakuFlag TINYINT DEFAULT 0, tagIds TEXT DEFAULT NULL, tagTopGroupIds TEXT DEFAULT NULL, tagNames TEXT DEFAULT NULL, hybridSearch TINYINT DEFAULT 1, highRelevancy TINYINT DEFAULT 1, superDeal TINYINT DEFAULT 0, reviewScore FLOAT DEFAULT 0, usedCondition TEXT DEFAULT NULL, modules TEXT DEFAULT NULL, cashless TEXT DEFAULT NULL, distributionAndSubscription TINYINT DEFAULT 0);"
    }
}
