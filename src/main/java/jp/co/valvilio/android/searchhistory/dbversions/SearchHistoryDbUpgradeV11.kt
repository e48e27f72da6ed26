/*
 * Migrates search history rows from the search_history_v9 table into a newly created
 * search_history_v11 table. onUpgrade reads every old row through toSearchParam into an in-memory
 * list, drops the old table, creates the new one, and then writes each SearchParam back through
 * toContentValues. toSearchParam turns raw columns into typed values and uses parseTags to split
 * the three parallel tag columns. toContentValues flattens those values again. The read must
 * finish and the cursor must close before the drop, because after that the list holds the only
 * copy of the rows.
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
import jp.co.valvilio.ichiba.viewmodels.search.models.ReviewScoreType
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchParam
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchParamTag
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchSortType
import jp.co.valvilio.ichiba.viewmodels.search.models.UsedConditionType

/**
 * Moves the search history from the search_history_v9 table into the new search_history_v11 table.
 */
class SearchHistoryDbUpgradeV11 : BaseSearchHistoryDbUpgrade() {

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        val keywords = ArrayList<SearchParam>()
        // A null cursor leaves the list empty, yet the old table is still dropped and the new one
        // is still created, with no rows.
        val c = queryTable(db, "search_history_v9")
        if (c != null) {
            try {
                while (c.moveToNext()) {
                    keywords.add(toSearchParam(c))
                }
            } finally {
                c.close()
            }
        }

        // The drop runs only after every row is in keywords and the cursor is closed; from here
        // on, losing the list means losing the history.
        db.execSQL("DROP TABLE search_history_v9")
        // Columns that toContentValues may leave unset, such as prefectureCode or the three tag
        // columns, take the defaults declared here.
        db.execSQL("CREATE TABLE search_history_v11 ("
                + "_id INTEGER PRIMARY KEY, "
                + "query TEXT, "
                + "date LONG, "
                + "availability TINYINT DEFAULT 0, "
                + "creditCardFlag TINYINT    DEFAULT 0, "
                + "genreId INTEGER DEFAULT 0, "
                + "genreName TEXT DEFAULT NULL, "
                + "genreHybrid TINYINT DEFAULT 0, "
                + "maxPrice INTEGER DEFAULT 0, "
                + "minPrice INTEGER DEFAULT 0, "
                + "pointRateFlag TINYINT DEFAULT 0, "
                + "postageFlag TINYINT DEFAULT 0, "
                + "membershipTypeFlag TINYINT DEFAULT 0, "
                + "shopCode TEXT DEFAULT NULL, "
                + "shopName TEXT DEFAULT NULL, "
                + "sort TEXT DEFAULT NULL, "
                + "ngWord TEXT DEFAULT NULL, "
                + "prefectureCode TEXT DEFAULT NULL, "
                + "prefectureName TEXT DEFAULT NULL, "
                + "asurakuFlag TINYINT DEFAULT 0, "
                + "tagIds TEXT DEFAULT NULL, "
                + "tagTopGroupIds TEXT DEFAULT NULL, "
                + "tagNames TEXT DEFAULT NULL, "
                + "hybridSearch TINYINT DEFAULT 1, "
                + "highRelevancy TINYINT DEFAULT 1, "
                + "superDeal TINYINT DEFAULT 0, "
                + "reviewScore FLOAT DEFAULT 0, "
                + "usedCondition TEXT DEFAULT NULL, "
                + "modules TEXT DEFAULT NULL, "
                + "cashless TEXT DEFAULT NULL, "
                + "distributionAndSubscription TINYINT DEFAULT 0);")

        val size = keywords.size
        // Row i gets date currentTimeMillis() plus i, so dates follow cursor order; for example,
        // the third row read is stamped with its write time plus 2 ms. Because _id is the
        // keyword's string hash, replaceOrThrow lets a later row with the same hash replace an
        // earlier one, and any other insert failure throws out of onUpgrade.
        for (i in 0 until size) {
            db.replaceOrThrow("search_history_v11", null, toContentValues(keywords[i], i))
        }
    }

    /**
     * Reads the cursor's current v9 row into a SearchParam. Every column it looks up must exist,
     * since getColumnIndexOrThrow throws IllegalArgumentException for a missing name.
     */
    @Throws(IllegalArgumentException::class)
    fun toSearchParam(cursor: Cursor): SearchParam {
        val colQuery = cursor.getColumnIndexOrThrow("query")
        val colAvailability = cursor.getColumnIndexOrThrow("availability")
        val colCreditCardFlag = cursor.getColumnIndexOrThrow("creditCardFlag")
        val colGenreId = cursor.getColumnIndexOrThrow("genreId")
        val colGenreName = cursor.getColumnIndexOrThrow("genreName")
        val colGenreHybrid = cursor.getColumnIndexOrThrow("genreHybrid")
        val colMaxPrice = cursor.getColumnIndexOrThrow("maxPrice")
        val colMinPrice = cursor.getColumnIndexOrThrow("minPrice")
        val colPointRateFlag = cursor.getColumnIndexOrThrow("pointRateFlag")
        val colPostageFlag = cursor.getColumnIndexOrThrow("postageFlag")
        val colMembershipTypeFlag = cursor.getColumnIndexOrThrow("membershipTypeFlag")
        val colShopCode = cursor.getColumnIndexOrThrow("shopCode")
        val colShopName = cursor.getColumnIndexOrThrow("shopName")
        val colSort = cursor.getColumnIndexOrThrow("sort")
        val colNgWord = cursor.getColumnIndexOrThrow("ngWord")
        val colPrefectureCode = cursor.getColumnIndexOrThrow("prefectureCode")
        val colPrefectureName = cursor.getColumnIndexOrThrow("prefectureName")
        val colAsurakuFlag = cursor.getColumnIndexOrThrow("asurakuFlag")
        val colTagIds = cursor.getColumnIndexOrThrow("tagIds")
        val colTagNames = cursor.getColumnIndexOrThrow("tagNames")
        val colTagTopGroupIds = cursor.getColumnIndexOrThrow("tagTopGroupIds")
        val colHybridSearch = cursor.getColumnIndexOrThrow("hybridSearch")
        val colHighRelevancy = cursor.getColumnIndexOrThrow("highRelevancy")
        val colSuperDeal = cursor.getColumnIndexOrThrow("superDeal")
        val colReviewScore = cursor.getColumnIndexOrThrow("reviewScore")
        val colUsedCondition = cursor.getColumnIndexOrThrow("usedCondition")
        val colCashless = cursor.getColumnIndexOrThrow("cashless")
        val colDistributionAndSubscription = cursor.getColumnIndexOrThrow("distributionAndSubscription")
        val param = SearchParam()
        param.setKeyword(cursor.getString(colQuery))
        param.setCreditCard(RakutenCreditCardType.valueOf(cursor.getInt(colCreditCardFlag)))
        param.setGenreId(cursor.getInt(colGenreId))
        param.setGenreName(cursor.getString(colGenreName))
        param.setHybridType(HybridValueType.findHybridValueType(cursor.getInt(colGenreHybrid)))
        param.setMaxPrice(cursor.getInt(colMaxPrice))
        param.setMinPrice(cursor.getInt(colMinPrice))
        param.setPointRate(ItemPointrateType.valueOf(cursor.getInt(colPointRateFlag)))
        param.setPostage(ItemPostageType.valueOf(cursor.getInt(colPostageFlag)))
        // The stored number is used as an index into Membership.values(); a number outside that
        // range throws, and neither this method nor onUpgrade catches it.
        param.setMembershipType(Membership.values()[cursor.getInt(colMembershipTypeFlag)])
        param.setShopCode(cursor.getString(colShopCode))
        param.setShopName(cursor.getString(colShopName))
        param.setSortType(SearchSortType.fromId(cursor.getString(colSort)))
        param.setNgWord(cursor.getString(colNgWord))
        param.validateShopCode(cursor.getInt(colHybridSearch) == 0)
        param.setSortByRelevancy(cursor.getInt(colHighRelevancy) == 1)
        param.setSuperDeal(cursor.getInt(colSuperDeal) == 1)
        param.setReviewScore(ReviewScoreType.findByScore(cursor.getFloat(colReviewScore)))
        param.setUsedCondition(UsedConditionType.findByValue(cursor.getString(colUsedCondition)))
        param.setCashlessPointBack(cursor.getString(colCashless))
        param.setDistributionSubscriptionSwitch(cursor.getInt(colDistributionAndSubscription) == 1)

        // An unreadable stored availability counts as AVAILABILITY; the stored value is then inverted.
        var availability = try {
            ItemAvailabilityType.valueOf(cursor.getInt(colAvailability))
        } catch (ex: Throwable) {
            ItemAvailabilityType.AVAILABILITY
        }

        // Any type other than AVAILABILITY, not only NONE, becomes AVAILABILITY, so a row whose
        // lookup failed ends up as NONE.
        if (availability == ItemAvailabilityType.AVAILABILITY) {
            availability = ItemAvailabilityType.NONE
        } else {
            availability = ItemAvailabilityType.AVAILABILITY
        }
        param.setAvailability(availability)

        val prefectureCode = cursor.getString(colPrefectureCode)
        // Only a code that parses to a non-zero number is kept, together with its stored name:
        // "13" gives code 13, while null, "0" or non-numeric text take both code and name from
        // DEFAULT_PREFECTURE.
        if (ConvertUtil.parseIntOrDefault(prefectureCode, 0) != 0) {
            param.setPrefectureCode(Integer.parseInt(prefectureCode))
            param.setPrefectureName(cursor.getString(colPrefectureName))
        } else {
            param.setPrefectureCode(PrefectureProvider.DEFAULT_PREFECTURE.getPrefectureCode())
            param.setPrefectureName(PrefectureProvider.DEFAULT_PREFECTURE.getPrefectureName())
        }
        param.setDelivery(cursor.getInt(colAsurakuFlag))

        param.setSearchTagList(parseTags(cursor.getString(colTagIds), cursor.getString(colTagNames), cursor.getString(colTagTopGroupIds)))

        return param
    }

    /**
     * Flattens one SearchParam into a v11 row; newEntryOrderOffset is added to the current time so
     * that rows written in one pass keep their order.
     */
    fun toContentValues(keywordHistory: SearchParam, newEntryOrderOffset: Int): ContentValues {
        // Spaces are normalized and trimmed before storing, so the stored query can differ from
        // getKeyword().
        val query = StringUtils.trimSpaces(StringUtils.normalizeSpaces(keywordHistory.getKeyword()))

        val values = ContentValues()
        values.put("_id", keywordHistory.getStringHashCode())
        values.put("query", query)
        values.put("date", System.currentTimeMillis() + newEntryOrderOffset)
        values.put("availability", keywordHistory.getAvailability().flg())
        values.put("creditCardFlag", keywordHistory.getCreditCard().flg())
        values.put("genreId", keywordHistory.getGenreId())
        values.put("genreName", keywordHistory.getGenreName())
        values.put("genreHybrid", keywordHistory.genreHybridType.hybridValue)
        values.put("maxPrice", keywordHistory.getMaxPrice())
        values.put("minPrice", keywordHistory.getMinPrice())
        values.put("pointRateFlag", keywordHistory.getPointRate().flg())
        values.put("postageFlag", keywordHistory.getPostage().flg())
        values.put("membershipTypeFlag", keywordHistory.getMembershipType().ordinal)
        values.put("shopCode", keywordHistory.getShopCode())
        values.put("shopName", keywordHistory.getShopName())
        values.put("sort", keywordHistory.sortType.value)
        values.put("ngWord", keywordHistory.getNgWord())
        // hybridSearch is stored as 1 when isHybridEnabled() is false and as 0 when it is true.
        values.put("hybridSearch", if (!keywordHistory.isHybridEnabled()) 1 else 0)
        values.put("highRelevancy", if (keywordHistory.isSortByRelevancy()) 1 else 0)
        values.put("superDeal", if (keywordHistory.isSuperDeal()) 1 else 0)
        values.put("usedCondition", keywordHistory.getUsedCondition().value)
        values.put("reviewScore", keywordHistory.getReviewScore().score)
        // Modules are joined with a comma here, unlike the tag columns, which go through
        // DbUtils.join; toSearchParam reads no modules column.
        values.put("modules", TextUtils.join(",", keywordHistory.getModules()))
        values.put("cashless", keywordHistory.getCashlessPointBack())
        values.put("distributionAndSubscription", if (keywordHistory.isDistributionSubscriptionSwitch) 1 else 0)

        val prefectureCode = keywordHistory.getPrefectureCode()
        // A zero code puts nothing, which leaves the column at its NULL default.
        if (prefectureCode != 0) {
            values.put("prefectureCode", prefectureCode.toString())
        }
        values.put("prefectureName", keywordHistory.getPrefectureName())
        values.put("asurakuFlag", keywordHistory.getDelivery())

        val tagsList = keywordHistory.getSearchTagList()
        // A null or empty tag list writes no tag columns, so all three stay NULL. Otherwise all
        // three are built from the same list in the same order, which parseTags relies on to pair
        // entries by index.
        if (tagsList != null && !tagsList.isEmpty()) {
            values.put("tagIds", DbUtils.join(tagsList.map { it.tagId.toString() }))
            values.put("tagNames", DbUtils
                    .join(tagsList.map { it.tagName }))
            values.put("tagTopGroupIds", DbUtils
                    .join(tagsList.map { it.topTagGroupId.toString() }))
        }

        return values
    }

    /**
     * Rebuilds tags by position, where entry i of each split list forms one tag. For example, ids
     * split to [3, 5], names to [A, B] and group ids to [1, 1] give tags (3, A, 1) and (5, B, 1).
     * The id list sets the count; a shorter names or group list, or a non-numeric id or group id,
     * throws.
     */
    fun parseTags(tagIdString: String?, tagNameString: String?, tagGroupIdString: String?): List<SearchParamTag> {
        val tags = ArrayList<SearchParamTag>()

        val ids = DbUtils.split(tagIdString)
        val names = DbUtils.split(tagNameString)
        val groupIds = DbUtils.split(tagGroupIdString)

        for (index in ids.indices) {
            tags.add(SearchParamTag(Integer.parseInt(ids[index]), names[index], Integer.parseInt(groupIds[index])))
        }
        return tags
    }

    companion object
}
