/*
 * Migrates saved search history from the v8 table to a v9 table that has more columns. onUpgrade
 * reads every v8 row into a SearchParam through readSearchParam, which calls parseTags to rebuild
 * the tag list. It then drops the v8 table, creates v9 and writes each param back through
 * toContentValues. The rows exist only in memory between the drop and the rewrite, so the full
 * read must finish before the table is dropped. Each rewritten row gets a new _id from the param's
 * string hash and a new timestamp.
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
 * Migrates Search History db from v8 to v9.
 */
class SearchHistoryDbUpgradeV9 : BaseSearchHistoryDbUpgrade() {
    /**
     * Runs the same steps whatever oldVersion and newVersion are. It assumes search_history_v8
     * exists, because the DROP TABLE statement has no IF EXISTS clause.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Read all the data into memory
        val userSearchParams = mutableListOf<SearchParam>()
        // If queryTable returns null, no rows are collected, but the drop and create still run.
        // That leaves v9 empty. The use block closes the cursor even if reading a row throws.
        queryTable(db, "search_history_v8")?.use { cursor ->
            while (cursor.moveToNext()) {
                // moveToNext has already placed the cursor on the row, so readSearchParam only
                // reads the current position.
                userSearchParams.add(readSearchParam(cursor))
            }
        }

        // Drop the old table
        db.execSQL("DROP TABLE search_history_v8")

        // Recreate with new table
        db.execSQL("CREATE TABLE search_history_v9 (_id INTEGER PRIMARY KEY, query TEXT, date LONG, availability TINYINT DEFAULT 0, creditCardFlag TINYINT    DEFAULT 0, genreId INTEGER DEFAULT 0, genreName TEXT DEFAULT NULL, genreHybrid TINYINT DEFAULT 0, maxPrice INTEGER DEFAULT 0, minPrice INTEGER DEFAULT 0, pointRateFlag TINYINT DEFAULT 0, postageFlag TINYINT DEFAULT 0, membershipTypeFlag TINYINT DEFAULT 0, shopCode TEXT DEFAULT NULL, shopName TEXT DEFAULT NULL, sort TEXT DEFAULT NULL, ngWord TEXT DEFAULT NULL, prefectureCode TEXT DEFAULT NULL, prefectureName TEXT DEFAULT NULL, asurakuFlag TINYINT DEFAULT 0, tagIds TEXT DEFAULT NULL, tagTopGroupIds TEXT DEFAULT NULL, tagNames TEXT DEFAULT NULL, hybridSearch TINYINT DEFAULT 1, highRelevancy TINYINT DEFAULT 1, superDeal TINYINT DEFAULT 0, reviewScore FLOAT DEFAULT 0, usedCondition TEXT DEFAULT NULL, modules TEXT DEFAULT NULL, cashless TEXT DEFAULT NULL, distributionAndSubscription TINYINT DEFAULT 0);")

        // Write back all previous search
        for (index in userSearchParams.indices) {
            // _id comes from getStringHashCode, so two params with equal hashes produce the same
            // key. replaceOrThrow then keeps the one written later instead of failing. The list
            // index is passed so that each row gets its own date offset.
            db.replaceOrThrow(
                "search_history_v9", null, toContentValues(userSearchParams[index], index)
            )
        }
    }

    /**
     * Builds a SearchParam from the cursor's current row. getColumnIndexOrThrow throws if any
     * listed column is missing, so the source table must have all of them. Integer columns are
     * turned back into enum-like types by the flag and ordinal encodings that toContentValues
     * writes.
     */
    fun readSearchParam(cursor: Cursor): SearchParam {
        val queryCol = cursor.getColumnIndexOrThrow("query")
        val availabilityCol = cursor.getColumnIndexOrThrow("availability")
        val creditCardFlagCol = cursor.getColumnIndexOrThrow("creditCardFlag")
        val genreIdCol = cursor.getColumnIndexOrThrow("genreId")
        val genreNameCol = cursor.getColumnIndexOrThrow("genreName")
        val genreHybridCol = cursor.getColumnIndexOrThrow("genreHybrid")
        val maxPriceCol = cursor.getColumnIndexOrThrow("maxPrice")
        val minPriceCol = cursor.getColumnIndexOrThrow("minPrice")
        val pointRateFlagCol = cursor.getColumnIndexOrThrow("pointRateFlag")
        val postageFlagCol = cursor.getColumnIndexOrThrow("postageFlag")
        val membershipTypeFlagCol = cursor.getColumnIndexOrThrow("membershipTypeFlag")
        val shopCodeCol = cursor.getColumnIndexOrThrow("shopCode")
        val shopNameCol = cursor.getColumnIndexOrThrow("shopName")
        val sortCol = cursor.getColumnIndexOrThrow("sort")
        val ngWordCol = cursor.getColumnIndexOrThrow("ngWord")
        val prefCodeCol = cursor.getColumnIndexOrThrow("prefectureCode")
        val prefectureNameCol = cursor.getColumnIndexOrThrow("prefectureName")
        val deliveryCol = cursor.getColumnIndexOrThrow("asurakuFlag")
        val tagIdsCol = cursor.getColumnIndexOrThrow("tagIds")
        val tagNamesCol = cursor.getColumnIndexOrThrow("tagNames")
        val tagGroupIdsCol = cursor.getColumnIndexOrThrow("tagTopGroupIds")
        val hybridSearch = cursor.getColumnIndexOrThrow("hybridSearch")
        val highRelevancy = cursor.getColumnIndexOrThrow("highRelevancy")
        val cashlessCol = cursor.getColumnIndexOrThrow("cashless")

        val userSearchParam = SearchParam().apply {
            keyword = cursor.getString(queryCol)
            setAvailability(ItemAvailabilityType.valueOf(cursor.getInt(availabilityCol)))
            creditCard = RakutenCreditCardType.valueOf(cursor.getInt(creditCardFlagCol))
            genreId = cursor.getInt(genreIdCol)
            genreName = cursor.getString(genreNameCol)
            genreHybridType = HybridValueType.findHybridValueType(cursor.getInt(genreHybridCol))
            maxPrice = cursor.getInt(maxPriceCol)
            minPrice = cursor.getInt(minPriceCol)
            pointRate = ItemPointrateType.valueOf(cursor.getInt(pointRateFlagCol))
            postage = ItemPostageType.valueOf(cursor.getInt(postageFlagCol))
            // The column holds a Membership ordinal, matching what toContentValues writes. A
            // stored value outside the range of values() throws ArrayIndexOutOfBoundsException.
            membershipType = Membership.values()[cursor.getInt(membershipTypeFlagCol)]
            shopCode = cursor.getString(shopCodeCol)
            shopName = cursor.getString(shopNameCol)
            sortType = SearchSortType.fromId(cursor.getString(sortCol))
            ngWord = cursor.getString(ngWordCol)
            // Only a stored 1 gives true. Any other integer, including the column default, gives
            // false.
            isSortByRelevancy = (cursor.getInt(highRelevancy) == 1)
            cashlessPointBack = cursor.getString(cashlessCol)
        }

        // A missing or zero prefecture code falls back to the default prefecture.
        if (ConvertUtil.parseIntOrDefault(cursor.getString(prefCodeCol), 0) != 0) {
            // This line is reached only when the text parsed to a nonzero int. For example, "13"
            // becomes 13, while "0" or unparsable text goes to the else branch.
            userSearchParam.prefectureCode = cursor.getString(prefCodeCol).toInt()
            userSearchParam.setPrefectureName(cursor.getString(prefectureNameCol))
        } else {
            // The code and the name both come from the same default, so they stay consistent with
            // each other.
            userSearchParam.setPrefectureCode(PrefectureProvider.DEFAULT_PREFECTURE.prefectureCode)
            userSearchParam.setPrefectureName(PrefectureProvider.DEFAULT_PREFECTURE.prefectureName)
        }
        // The asurakuFlag integer is copied straight into delivery, and toContentValues writes it
        // back unchanged.
        userSearchParam.delivery = cursor.getInt(deliveryCol)

        // Tags
        val tags: MutableList<SearchParamTag>? = parseTags(
            cursor.getString(tagIdsCol),
            cursor.getString(tagNamesCol),
            cursor.getString(tagGroupIdsCol)
        )
        // The three tag columns are passed to parseTags together, so position i in each column
        // describes the same tag.
        userSearchParam.setSearchTagList(tags)

        return userSearchParam
    }

    /**
     * Builds one v9 row. The keyword is normalized first and then sanitized. Columns that are not
     * put here, such as distributionAndSubscription, take their defaults from the CREATE TABLE
     * statement.
     */
    fun toContentValues(userSearchParam: SearchParam, index: Int): ContentValues {
        val keyword = StringUtils.sanitize(StringUtils.normalize(userSearchParam.keyword))
        val cv = ContentValues().apply {
            put("_id", userSearchParam.getStringHashCode())
            put("query", keyword)
            // Adding the index keeps the read order in the timestamps. With a start time T, rows
            // 0, 1 and 2 get T, T+1 and T+2 milliseconds.
            put("date", System.currentTimeMillis() + index)
            put("availability", userSearchParam.availability.flg())
            put("creditCardFlag", userSearchParam.creditCard.flg())
            put("genreId", userSearchParam.genreId)
            put("genreName", userSearchParam.genreName)
            put("genreHybrid", userSearchParam.genreHybridType.hybridValue)
            put("maxPrice", userSearchParam.maxPrice)
            put("minPrice", userSearchParam.minPrice)
            put("pointRateFlag", userSearchParam.pointRate.flg())
            put("postageFlag", userSearchParam.postage.flg())
            // Stored as the ordinal, which readSearchParam indexes back into Membership.values().
            // Reordering the enum would therefore change what old rows decode to.
            put("membershipTypeFlag", userSearchParam.membershipType.ordinal)
            put("shopCode", userSearchParam.shopCode)
            put("shopName", userSearchParam.shopName)
            put("sort", userSearchParam.sortType.value)
            put("ngWord", userSearchParam.ngWord)
            put("hybridSearch", if (!userSearchParam.isHybridEnabled) 1 else 0)
            put("highRelevancy", if (userSearchParam.isSortByRelevancy) 1 else 0)
            put("superDeal", if (userSearchParam.isSuperDeal) 1 else 0)
            put("usedCondition", userSearchParam.usedCondition.value)
            put("reviewScore", userSearchParam.reviewScore.score)
            // modules is flattened into one comma-separated string. An empty collection becomes an
            // empty string, not NULL.
            put("modules", TextUtils.join(",", userSearchParam.modules))
            put("cashless", userSearchParam.cashlessPointBack)

            // Prefecture code is stored as text; a code of 0 is left out.
            if (userSearchParam.prefectureCode != 0) {
                // Leaving the key out when the code is 0 lets the column fall back to its NULL
                // default. readSearchParam then maps that to the default prefecture.
                put("prefectureCode", userSearchParam.prefectureCode.toString())
            }
            put("prefectureName", userSearchParam.prefectureName)
            put("asurakuFlag", userSearchParam.delivery)
        }

        // The tag columns are written only for a non-null, non-empty list, so an empty tag list
        // leaves all three NULL. The three lists are mapped in the same order, which keeps their
        // positions aligned for parseTags.
        userSearchParam.searchTagList?.let { tags ->
            if (tags.isNotEmpty()) {
                val tagIds = tags.map { tag -> tag.tagId.toString() }
                cv.put(
                    "tagIds",
                    DbUtils.join(tagIds)
                )
                val tagNames = tags.map { tag -> tag.tagName }
                cv.put(
                    "tagNames",
                    DbUtils.join(tagNames)
                )
                val tagGroupIds = tags.map { tag -> tag.topTagGroupId.toString() }
                cv.put(
                    "tagTopGroupIds",
                    DbUtils.join(tagGroupIds)
                )
            }
        }

        return cv
    }

    /**
     * Rebuilds tags by pairing the three split lists position by position. The ID list sets how
     * many tags are made. For example, if the splits give ["5","7"], ["A","B"] and ["1","1"], the
     * result is the tags (5, "A", 1) and (7, "B", 1). A name or group list shorter than the ID
     * list throws IndexOutOfBoundsException. Non-numeric IDs or group IDs throw
     * NumberFormatException.
     */
    fun parseTags(
        tagIds: String?,
        tagNames: String?,
        tagGroupIds: String?
    ): MutableList<SearchParamTag> {
        val tags: MutableList<SearchParamTag> = mutableListOf()
        val idList = DbUtils.split(tagIds)
        val nameList = DbUtils.split(tagNames)
        val groupIdList = DbUtils.split(tagGroupIds)
        for (i in idList.indices) {
            tags.add(SearchParamTag(idList[i].toInt(), nameList[i], groupIdList[i].toInt()))
        }
        return tags
    }

    companion object
}
